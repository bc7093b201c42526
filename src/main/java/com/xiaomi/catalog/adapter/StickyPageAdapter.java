/*
 * Feeds a StickyPageView with one page per entry of a SparseArray of catalog lists. Each page
 * holder wraps a three-column RecyclerView with its own CatalogItemAdapter. bind treats the first
 * entry of a page's list as the header image and the remaining entries as grid items. Item clicks
 * pass from CatalogItemAdapter through the holder to a listener that is kept statically as a weak
 * reference. One registration therefore serves every holder and does not keep the listener alive.
 * bindViewHolder also reports page changes made by the user to the position listener.
 */
package com.xiaomi.catalog.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.catalog.R;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;
import com.xiaomi.catalog.widget.flip.StickyPageBaseAdapter;
import com.xiaomi.catalog.widget.flip.StickyPageView;
import com.xiaomi.pluginbase.LayoutInflaterManager;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @ClassName StickyPageAdapter
 * @Description 分类页适配器
 */
public class StickyPageAdapter extends StickyPageBaseAdapter {
    /**
     * Looked up by key with get(position) while the page count comes from size(). Pages are
     * therefore found only when keys run from 0 to size minus 1; a missing key yields null and
     * that page is left unbound.
     */
    private SparseArray<List<CatalogItemInfo.DataBean>> itemsByPage = new SparseArray<List<CatalogItemInfo.DataBean>>();
    private OnChangePositionListener positionListener;
    private Context context;
    private OnItemClickListener itemClickListener;

    public StickyPageAdapter(Context context){
        this.context = context;
    }

    @Override
    public StickyPageView.ViewHolder attachPageView(StickyPageView pageView) {
        super.attachPageView(pageView);
        // Inflated without a root, so no layout params come from the XML root; they are set
        // explicitly below.
        View view = LayoutInflaterManager.getInstance().getLayoutInflater(context).inflate(R.layout.sticky_page_item, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(view);
    }

    @Override
    public void bindViewHolder(StickyPageView.ViewHolder viewHolder,
                               int position, boolean isSelected, boolean isByUser) {
        if(positionListener != null){
            // Only binds caused by the user are reported; programmatic binds stay silent.
            if(isByUser){
                positionListener.onPositionChanged(position, isSelected);
            }
        }
        if(viewHolder instanceof Holder){
            ((Holder) viewHolder).bind(itemsByPage.get(position));
            if(!isByUser){
                ((Holder) viewHolder).getRecyclerView().scrollToPosition(0);
            }
        }
    }

    public void setOnChangePositionListener(OnChangePositionListener listener){
        this.positionListener = listener;
    }

    public void setData(SparseArray<List<CatalogItemInfo.DataBean>> data){
        // Only swaps the reference and does not refresh any page.
        this.itemsByPage = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
        // Stored statically, so the latest call applies to every holder, including ones created
        // earlier.
        Holder.setListener(listener);
    }

    @Override
    protected int getPageCount() {
        return itemsByPage.size();
    }

    private static class Holder extends StickyPageView.ViewHolder {
        private RecyclerView recyclerView;
        private CatalogItemAdapter itemAdapter;
        private View headerView;
        private WeakReference<Context> contextRef;
        /**
         * Weak, so the holder does not keep the registered listener alive; a collected listener
         * stops receiving clicks.
         */
        private static WeakReference<OnItemClickListener> listenerRef;
        private GridLayoutManager layoutManager;

        private CatalogItemAdapter.OnItemClickListener clickListener = new CatalogItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                if(listenerRef != null && listenerRef.get() != null){
                    // The position is already CatalogItemAdapter's data index, or -1 for the
                    // header. hasHeader tells the receiver whether a header row exists.
                    listenerRef.get().onItemClick(position, item, hasHeader());
                }
            }
        };

        static void setListener(OnItemClickListener listener){
            listenerRef = new WeakReference<>(listener);
        }

        private boolean hasHeader(){
            return itemAdapter == null || itemAdapter.getHeaderView() != null;
        }

        public Holder(View itemView) {
            super(itemView);
            contextRef = new WeakReference<Context>(itemView.getContext());
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_sticky_item);
            itemAdapter = new CatalogItemAdapter();
            // Three columns per row, with the header spanning all three.
            layoutManager = new GridLayoutManager(contextRef.get(), 3, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(clickListener);
        }
        public void bind(List<CatalogItemInfo.DataBean> list){
            if(list != null){
                // A non-null list must hold at least one entry, because the first entry only
                // describes the header.
                String imageUrl = list.get(0).getPicUrl();
                int id = list.get(0).getPicId();
                // Either a null URL or a picture id of 0 removes the header. Even then, the first
                // entry is still dropped from the grid.
                if(imageUrl == null || id == 0){
                    itemAdapter.setHeaderView(null);
                } else {
                    // Inflated once per holder and reused on later binds; it is skipped if the
                    // context has been collected.
                    if(headerView == null){
                        // 首次为header view赋值
                        if(contextRef.get() != null){
                            headerView = LayoutInflaterManager.getInstance()
                                    .getLayoutInflater(contextRef.get())
                                    .inflate(R.layout.item_catalog_item_header, recyclerView, false);
                        }
                    }
                    if(headerView != null){
                        itemAdapter.setHeaderView(headerView);
                        itemAdapter.setHeaderImageUrl(imageUrl);
                    }
                }
                // Drops the header entry: a list of 7 entries gives 6 grid items. setData copies
                // the items into the adapter's own list.
                List<CatalogItemInfo.DataBean> tmpList = list.subList(1, list.size());
                itemAdapter.setData(tmpList);
            }
        }
        public RecyclerView getRecyclerView(){
            return recyclerView;
        }
    }

    public interface OnChangePositionListener{
        void onPositionChanged(int pos, boolean isPageChanged);
    }

    public interface OnItemClickListener{
        void onItemClick(int position, Object item, boolean hasHeader);
    }
}
