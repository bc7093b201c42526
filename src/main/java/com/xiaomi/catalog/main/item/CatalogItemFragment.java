/*
 * Shows one catalog's item pages in a StickyPageView and turns taps into navigation. The presenter
 * created with the fragment subscribes to the model's sub-catalog results. onResume asks it to
 * load when no page is selected, and showCatalog receives the page map, hands it to the adapter
 * and reselects the remembered page. Page changes update currentList and currentPosition, which
 * onItemClick and the open helpers read to build their requests. setCatalogBean must be called
 * before a tap reaches openCatalogDetail, which reads its name.
 */
package com.xiaomi.catalog.main.item;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.xiaomi.catalog.R;
import com.xiaomi.catalog.adapter.StickyPageAdapter;
import com.xiaomi.catalog.catalogdetail.CatalogDetailActivity;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogInfo;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;
import com.xiaomi.catalog.main.ICatalogView;
import com.xiaomi.catalog.widget.flip.StickyPageView;
import com.xiaomi.plugin.UrlConstants;
import com.xiaomi.plugin.XmPluginBaseFragment;
import com.xiaomi.plugin.XmPluginBaseFragmentCacheView;
import com.xiaomi.plugin.XmPluginHostApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatalogItemFragment extends XmPluginBaseFragmentCacheView implements View.OnClickListener,
        StickyPageAdapter.OnItemClickListener, ICatalogView<SparseArray<List<CatalogItemInfo.DataBean>>> {

    private StickyPageView stickyPageView;
    /**
     * Pages keyed by position. The first bean of each list is the one onItemClick uses when item
     * is null, and the one openFlagshipStore skips.
     */
    private SparseArray<List<CatalogItemInfo.DataBean>> itemsByPage = new SparseArray<>();

    private StickyPageAdapter adapter;

    private StickyPageAdapter.OnChangePositionListener changePositionListener;
    private List<CatalogItemInfo.DataBean> currentList;
    private int currentPosition = 0;

    private CatalogInfo.DataBean catalogBean;
    /**
     * Built with the field, so the presenter subscribes to the model as soon as the fragment is
     * constructed.
     */
    private CatalogItemPresenter presenter = new CatalogItemPresenter(this);

    public CatalogItemFragment(XmPluginBaseFragment parent, Intent intent) {
        super(parent, intent);
        adapter = new StickyPageAdapter(getContext());
    }

    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replays the hidden flag written by onSaveInstanceState, so a recreated fragment comes
        // back hidden or shown as it was.
        if (savedInstanceState != null) {
            boolean hidden = savedInstanceState.getBoolean("STATE_SAVE_IS_HIDDEN");
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (hidden) {
                transaction.hide(this);
            } else {
                transaction.show(this);
            }
            transaction.commit();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden());
    }

    public View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalog_item, null);
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty page triggers a load. loadCache also sends a network request, so
        // showCatalog can run once from cache and again after all sub-catalogs arrive.
        if (currentList == null || currentList.size() == 0) {
            presenter.loadCache();
        }
    }

    protected void setupView(View view) {
        stickyPageView = (StickyPageView) view.findViewById(R.id.spv_catalog_item);
        stickyPageView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        // Keeps currentList in step with the page the view shows before forwarding to the outer
        // listener, so taps read the visible page's beans.
        adapter.setOnChangePositionListener(new StickyPageAdapter.OnChangePositionListener() {

            @Override
            public void onPositionChanged(int position, boolean user) {
                currentList = itemsByPage.get(position);
                currentPosition = position;
                if (changePositionListener != null)
                    changePositionListener.onPositionChanged(position, user);
            }
        });
    }

    public void setOnChangePositionListener(StickyPageAdapter.OnChangePositionListener listener) {
        changePositionListener = listener;
    }

    @Override
    public void onItemClick(int position, Object item, boolean hasHeader) {

        if (item != null) {
            int ucid = ((CatalogItemInfo.DataBean) item).getUcid();
            XmPluginHostApi.instance().addTouchRecord(getPageName(), mUrl, "list", ucid + "");
        }
        // A null item means the tap used the page's first bean. Its link URL is opened if set;
        // otherwise position becomes 0 and, since bean stays null, hasHeader picks
        // openCatalogDetail or openFlagshipStore.
        if (item == null) {
            CatalogItemInfo.DataBean bean = currentList.get(0);
            int ucid = bean.getUcid();
            XmPluginHostApi.instance().addTouchRecord(getPageName(), mUrl, "list", ucid + "");
            if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                XmPluginHostApi.instance().openUrl(bean.getLinkUrl());
                return;
            } else {
                position = 0;
            }
        }
        CatalogItemInfo.DataBean bean = (CatalogItemInfo.DataBean) item;
        // A gid wins over the header flag, and the touch is logged a second time with the gid.
        if (bean!=null&&!TextUtils.isEmpty(bean.getGid())) {
            String id=bean.getGid();
            Map<String,Object> paramsMap=new HashMap<>();
            paramsMap.put("gid",id);
            String url = UrlConstants.generateUrlParams("detail", paramsMap);
            XmPluginHostApi.instance().openUrl(url);
            XmPluginHostApi.instance().addTouchRecord(getPageName(), mUrl, "list", id);
        } else if (hasHeader) {
            openCatalogDetail(position);
        } else {
            openFlagshipStore(position);
        }
    }

    private void openCatalogDetail(int position) {
        Intent intent = new Intent();
        // The detail screen gets the catalog name, the tapped position and the whole current page
        // as JSON.
        intent.putExtra("title", catalogBean.getName());
        intent.putExtra("position", position);
        Gson gson = new Gson();
        intent.putExtra("data", gson.toJson(currentList));
        startActivity(intent, CatalogDetailActivity.class);
    }

    private void openFlagshipStore(int position) {
        // The list excludes the first bean, so position counts from the second bean: with
        // currentList [first, A, B], position 1 opens B's ucid and name.
        List<CatalogItemInfo.DataBean> list = currentList.subList(1, currentList.size());
        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("id",list.get(position).getUcid());
        paramsMap.put("title",list.get(position).getName());
        String url = UrlConstants.generateUrlParams("flagshipstore", paramsMap);
        XmPluginHostApi.instance().openUrl(url);
    }

    public void setCatalogBean(CatalogInfo.DataBean catalogBean) {
        this.catalogBean = catalogBean;
    }

    public void selectPosition(int position) {
        // Out-of-range positions are ignored; valid ones run from 0 to the page count minus 1.
        // stickyPageView must already be set by setupView.
        if (position < 0) {
            return;
        }
        if (position >= itemsByPage.size()) {
            return;
        }
        currentList = itemsByPage.get(position);
        stickyPageView.setCurPosition(position);
        currentPosition = position;
    }

    @Override
    public void showCatalog(SparseArray<List<CatalogItemInfo.DataBean>> data) {
        // Null or empty data is ignored, so the pages already shown stay instead of being cleared.
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            return;
        }
        itemsByPage = data;
        adapter.setData(itemsByPage);
        adapter.notifyPageChanged();
        // Reapplies the last page after the adapter is refilled, so a cache load followed by a
        // network load keeps the same page.
        selectPosition(currentPosition);
    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void hideError() {

    }
}
