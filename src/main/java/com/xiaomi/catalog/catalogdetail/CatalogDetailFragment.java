/*
 * One page of the detail pager, showing a two-column grid of goods for a single catalog id. When
 * the view is created, a CatalogDetailPresenter starts loading that id. The presenter then calls
 * back showCatalog, hideError or showError, which switch between the grid, the loading view and
 * the error view. Tapping a grid item opens a detail URL with the goods id, its image URL and the
 * tapped view's on-screen bounds, and logs a touch record. catalogId has to be set before the view
 * is created, or nothing is requested.
 */
package com.xiaomi.catalog.catalogdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.xiaomi.catalog.R;
import com.xiaomi.catalog.adapter.CatalogDetailAdapter;
import com.xiaomi.catalog.decorator.CatalogDetailDecorator;
import com.xiaomi.catalog.main.ICatalogView;
import com.xiaomi.plugin.UrlConstants;
import com.xiaomi.plugin.XmPluginBaseFragment;
import com.xiaomi.plugin.XmPluginHostApi;
import com.xiaomi.plugin.XmPluginPackage;
import com.xiaomi.pluginbase.LayoutInflaterManager;
import com.xiaomi.smarthome.common.goods.data.pojo.GridData;
import com.xiaomi.smarthome.common.plug.utils.PrismSE;
import com.xiaomi.smarthome.common.ui.widget.CommonErrorView;
import com.xiaomi.smarthome.common.ui.widget.CommonLoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatalogDetailFragment extends XmPluginBaseFragment implements
        CatalogDetailAdapter.OnItemClickListener, ICatalogView<List<GridData>> {
    private RecyclerView recyclerView;
    private CatalogDetailAdapter adapter;
    private GridLayoutManager layoutManager;
    private View footerView;
    private CatalogDetailPresenter presenter;
    private CommonLoadingView loadingView;
    private List<GridData> gridDataList;
    private CommonErrorView errorView;

    /**
     * Set by the hosting activity before the page is shown. While it is null, neither the first
     * load nor retry sends a request.
     */
    private String catalogId;

    public CatalogDetailFragment(Context context, XmPluginPackage pluginPackage, Intent intent) {
        super(context, pluginPackage, intent);
    }

    @Override
    public String getPageName() {
        return "$Goods$";
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Brings the fragment back hidden or shown as it was when saved, using the flag written in
        // onSaveInstanceState, through a separate transaction.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean("STATE_SAVE_IS_HIDDEN");
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key has to match the one read in onCreate.
        outState.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_catalog_detail, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_catalog_detail_item);
        adapter = new CatalogDetailAdapter();
        adapter.setOnItemClickListener(this);
        // Two columns, scrolling vertically.
        layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new CatalogDetailDecorator());
        recyclerView.setAdapter(adapter);
        final LayoutInflater inflaterManager = LayoutInflaterManager.getInstance().getLayoutInflater(getContext());
        // Inflated against the RecyclerView for its layout params but not attached; it is handed
        // to the adapter only once data arrives.
        footerView = inflaterManager.inflate(R.layout.item_catalog_detail_footer, recyclerView, false);

        presenter = new CatalogDetailPresenter(this);
        // The request starts before loadingView is bound. The loading view is made visible at the
        // end of this method and stays visible until hideError or showError hides it.
        if (catalogId != null) {
            presenter.loadDetail(catalogId);
        }
        errorView = (CommonErrorView) view.findViewById(R.id.common_error_catalog_detail_fragment);
        errorView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (catalogId != null) {
                    presenter.loadDetail(catalogId);
                    // Retry shows the loading view again until the next result hides it.
                    loadingView.setVisibility(View.VISIBLE);
                }
            }
        });
        loadingView = (CommonLoadingView) view.findViewById(R.id.common_load_catalog_detail_fragment);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCatalog(List<GridData> gridDataList) {
        // A null list leaves the previous grid in place. The footer is attached only after real
        // data is set.
        if (gridDataList != null) {
            this.gridDataList = gridDataList;
            adapter.setData(gridDataList);
            adapter.setFooterView(footerView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void hideError() {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int code, String msg) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setError(code, msg);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // Positions at or past the list size are ignored.
        if (position < gridDataList.size()) {
            String gid = gridDataList.get(position).mGid + "";
            String picUrl = gridDataList.get(position).mImageUrl + "";
            Map<String, Object> params = new HashMap<>();
            params.put("gid", gid);
            // The tapped view's position and size are sent in the URL along with the goods id and
            // picture.
            PrismSE.SharedElementData sharedElementData = PrismSE.getInstance().getSharedElementData(view);
            params.put("CoordinateX", sharedElementData.getX());
            params.put("CoordinateY", sharedElementData.getY());
            params.put("Height", sharedElementData.getHeight());
            params.put("Width", sharedElementData.getWidth());
            params.put("picUrl", picUrl);
            String url = UrlConstants.generateUrlParams("detail", params);
            XmPluginHostApi.instance().openUrl(url);
            // The touch is logged under "list" with the goods id.
            XmPluginHostApi.instance().addTouchRecord(getPageName(), mUrl, "list", gid);
        }
    }
}
