/*
 * Shows the category screen: a vertical tab list of top-level entries beside a child fragment for
 * the selected entry, plus a search box and an error view. setupView builds the widgets, adds the
 * child fragment and creates the presenter last, which must happen before onResume asks that
 * presenter to load. Results return through the ICatalogFragment methods. showCatalog rebuilds tab
 * names and restores the selection, setSearchHint fills the search box, and showError and
 * hideError toggle the error view. selectedUcid is the shared state that keeps the chosen category
 * across reloads, updated by tab clicks and by the child fragment's position callback.
 */
package com.xiaomi.catalog.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.xiaomi.catalog.PluginUtils;
import com.xiaomi.catalog.R;
import com.xiaomi.catalog.adapter.SimpleVerticalTabAdapter;
import com.xiaomi.catalog.adapter.StickyPageAdapter;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogInfo;
import com.xiaomi.catalog.main.item.CatalogItemFragment;
import com.xiaomi.plugin.XmPluginBaseFragmentCacheView;
import com.xiaomi.plugin.XmPluginHostApi;
import com.xiaomi.plugin.XmPluginPackage;
import com.xiaomi.smarthome.common.ui.widget.CommonErrorView;
import com.xiaomi.smarthome.common.ui.widget.XMTitleBar;
import com.xiaomi.smarthome.common.ui.widget.tab.VerticalTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类首页
 */
public class CatalogFragment extends XmPluginBaseFragmentCacheView implements View.OnClickListener,
        ICatalogFragment<List<CatalogInfo.DataBean>>, VerticalTabView.OnItemClickListener {

    private XMTitleBar titleBar;
    private VerticalTabView tabView;
    private CommonErrorView errorView;
    private List<String> tabNames;
    private CatalogItemFragment itemFragment;
    private SimpleVerticalTabAdapter tabAdapter;

    private CatalogPresenter presenter;
    /**
     * Set only by showCatalog with a non-empty list; tab positions index straight into it.
     */
    private List<CatalogInfo.DataBean> catalogList;
    private FragmentTransaction transaction;
    /**
     * -1 means nothing chosen yet, and findPositionByUcid then falls back to the first tab.
     */
    private int selectedUcid = -1;
    /**
     * Cleared only when the host app id is MiJia; passed to every presenter load request.
     */
    private boolean isPluginHost = true;

    public CatalogFragment(Context context, XmPluginPackage xmPluginPackage, Intent intent) {
        super(context, xmPluginPackage, intent);
    }

    @Override
    public String getPageName() {
        // Used as the page key in every addTouchRecord call in this class.
        return "$GoodsCategory$";
    }

    public View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_pager, null);
        return view;
    }

    public void setupView(View view) {
        // 处理title bar
        titleBar = (XMTitleBar) view.findViewById(R.id.title_bar);
        XmPluginHostApi.instance().setTitleBarPadding(titleBar);
        // Under that host a back button is added that finishes the hosting activity.
        if("MiJia".equals(XmPluginHostApi.instance().appId())) {
            isPluginHost = false;
            titleBar.setupLeftImageButton(R.drawable.btn_common_back);
            titleBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }

        // 分类栏
        tabView = (VerticalTabView) view.findViewById(R.id.vt_catalog);
        tabView.setSmoothShowEdgeSizeOff(160);
        titleBar.setSwitchVisible(false);
        titleBar.setupSearchViewHint("保温杯"); // 设置默认搜索词

        // 主要内容区域
        errorView = (CommonErrorView) view.findViewById(R.id.common_error_catalog);
        errorView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the model to load its cache before loadCatalog requests the search hint
                // again.
                presenter.refresh();
                presenter.loadCatalog(isPluginHost);
            }
        });

        tabAdapter = new SimpleVerticalTabAdapter(getContext());
        // showCatalog clears and refills this list and then calls notifyPageChanged, rather than
        // giving the adapter a new list.
        tabNames = new ArrayList<>();
        tabAdapter.setTabNames(tabNames);
        tabView.setAdapter(tabAdapter);

        titleBar.getSearchEditView().setOnClickListener(this);
        tabView.setOnItemClickListener(this);

        // commitAllowingStateLoss below lets the add go through even after state was saved, but
        // then the add can be lost if that saved state is restored.
        transaction = getChildFragmentManager().beginTransaction();
        itemFragment = new CatalogItemFragment(this, null);
        itemFragment.setOnChangePositionListener(new StickyPageAdapter.OnChangePositionListener() {
            @Override
            public void onPositionChanged(int position, boolean fromClick) {
                // Guards against positions reported before catalogList is set or beyond its
                // current size.
                if (position >= 0 && catalogList != null
                        && position < catalogList.size()) {
                    tabView.setTabCurPosition(position);
                    selectedUcid = catalogList.get(position).getUcid();
                    if (itemFragment != null) {
                        itemFragment.setCatalogBean(catalogList.get(position));
                        XmPluginHostApi.instance().addTouchRecord(getPageName(), mUrl, "menu", "" + catalogList.get(position).getUcid());
                    }
                }
            }
        });
        transaction.add(R.id.fl_catalog_content, itemFragment);
        transaction.show(itemFragment);
        transaction.commitAllowingStateLoss();

        // Created after every view its callbacks touch, because its constructor registers with the
        // model right away.
        presenter = new CatalogPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the page repeats the request, and showCatalog
        // keeps the chosen category by its ucid.
        presenter.loadCatalog(isPluginHost);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tabs are filled only by showCatalog, so any clickable position already indexes
        // catalogList.
        selectedUcid = catalogList.get(position).getUcid();
        selectItem(position);
    }

    @Override
    public void onClick(View v) {
        if (v == titleBar.getSearchEditView()) {
            XmPluginHostApi.instance().addTouchRecord(getPageName(), mUrl, "search", "");
            XmPluginHostApi.instance().openUrl("searchBar");
        }
    }

    @Override
    public void showCatalog(List<CatalogInfo.DataBean> dataBeen) {
        // A null or empty list is ignored, and the previous tabs and selection stay.
        if (dataBeen != null && dataBeen.size() > 0) {
            tabNames.clear();
            this.catalogList = dataBeen;

            for (CatalogInfo.DataBean bean : dataBeen) {
                tabNames.add(bean.getName());
            }
            tabAdapter.notifyPageChanged();

            // Restores the earlier selection by ucid and uses position 0 if that ucid is gone.
            int position = findPositionByUcid(selectedUcid);
            tabView.setTabCurPosition(position);
            if (itemFragment != null) {
                itemFragment.setCatalogBean(catalogList.get(position));
                itemFragment.selectPosition(position);
            }
        }
    }

    /**
     * 根据ucid查找一级分类位置
     * @param ucid ucid
     * @return position
     */
    private int findPositionByUcid(int ucid) {
        // Example: ucids [5, 9, 12] with ucid 9 give 1; ucid 7, which is absent, and ucid -1 both
        // give 0.
        int position = 0;
        if (ucid == -1 || catalogList.size() <= 0) {
            return position;
        }
        for (int i = 0; i < catalogList.size(); i++) {
            if (catalogList.get(i).getUcid() == ucid) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Path for tab clicks: moves the child fragment, hands it the entry and records the touch
     * under the entry's ucid.
     */
    private void selectItem(int position) {
        if (itemFragment != null) {
            itemFragment.selectPosition(position);
            itemFragment.setCatalogBean(catalogList.get(position));
            XmPluginHostApi.instance().addTouchRecord(getPageName(), mUrl, "menu", "" + catalogList.get(position).getUcid());
        }
    }

    @Override
    public void setSearchHint(String hint) {
        // A null or empty hint falls back to the plugin's default_search_tips string.
        if (TextUtils.isEmpty(hint)) {
            hint = PluginUtils.pluginContext.getResources().getString(R.string.default_search_tips);
        }
        titleBar.setupSearchViewHint(hint);
    }

    @Override
    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int statusCode, String msg) {
        // Shown only while nothing has loaded. After a successful load, a later failure keeps the
        // current tabs and leaves the error view as it was.
        if (catalogList == null || catalogList.size() == 0) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setError(statusCode, msg);
        }
    }
}
