/*
 * Adapter for a grid of catalog entries, each showing a name and a picture, with an optional
 * header view holding one image. When a header is set, it sits at position 0 as view type 0 and
 * spans the whole grid row. Data rows are type 1, and their index is the layout position minus
 * one. One shared click listener reads the index from the view tag. The tag is -1 for the header,
 * which is reported with a null item, and the data index otherwise. The same header view can be
 * handed in again on later binds.
 */
package com.xiaomi.catalog.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.xiaomi.catalog.R;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;
import com.xiaomi.pluginbase.LayoutInflaterManager;
import com.xiaomi.smarthome.common.plug.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class CatalogItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CatalogItemInfo.DataBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnClickedListener clickedListener;
    private View headerView;
    private String headerImageUrl;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (headerView != null && viewType == 0) {
            // A view can have only one parent, and Android throws if an attached view is added
            // elsewhere. So a header still attached to an earlier parent is detached before being
            // wrapped.
            ViewParent viewParent = headerView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(headerView);
            }
            holder = new Holder(headerView);
        } else {
            View view = LayoutInflaterManager.getInstance()
                    .getLayoutInflater(parent.getContext())
                    .inflate(R.layout.item_catalog_item, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            // The header image comes from setHeaderImageUrl. It is fitted inside the view and
            // decoded at a requested size of 774 by 390 pixels.
            FrescoUtils.loadImage(((Holder) holder).getHeaderImageView(), headerImageUrl, ScalingUtils.ScaleType.FIT_CENTER, new ResizeOptions(774, 390));
            if (itemClickListener != null) {
                if (clickedListener == null) {
                    clickedListener = new OnClickedListener();
                }
                // Tag -1 marks the header, so the click listener reports it with a null item.
                holder.itemView.setTag(-1);
                holder.itemView.setOnClickListener(clickedListener);
            }
        } else {
            // With a header present, layout position 1 becomes data index 0.
            int i = getDataPosition(holder);
            // A null entry shows an empty name and the default image.
            String name = "";
            String imageUrl = null;
            if (items.get(i) != null) {
                name = items.get(i).getName();
                imageUrl = items.get(i).getPicUrl();
            }
            if (holder instanceof Holder) {
                ((Holder) holder).getNameView().setText(name);
                // A null or empty URL shows the default image, so a recycled picture view drops
                // its previous content.
                FrescoUtils.loadImage(((Holder) holder).getPicView(), imageUrl, ScalingUtils.ScaleType.CENTER_CROP, null);
                if (itemClickListener != null) {
                    if (clickedListener == null) {
                        clickedListener = new OnClickedListener();
                    }
                    holder.itemView.setTag(i);
                    holder.itemView.setOnClickListener(clickedListener);
                }
            }
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header fills all spans and entries take one each. Under the three-column
                    // grid built by StickyPageAdapter, the header is 3 wide.
                    return getItemViewType(position) == 0
                            ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /*
     * 获取可能手动添加的头部后的PositonInData
     *
     * @param holder
     * @return
     */
    public int getDataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (headerView != null) {
            position = position - 1;
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // Example: 5 entries with a header give 6 rows; without a header they give 5.
        int itemCount = 0;
        if (headerView == null) {
            itemCount = items.size();
        } else {
            itemCount = items.size() + 1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while a header view is set.
        if (headerView != null) {
            if (position == 0) {
                return 0;
            }
        }
        return 1;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public void setHeaderImageUrl(String url) {
        // Does not notify the adapter; the URL is read on the next bind of the header row.
        this.headerImageUrl = url;
    }

    public View getHeaderView() {
        return headerView;
    }

    public void appendData(List<CatalogItemInfo.DataBean> dataBeanList) {
        items.addAll(dataBeanList);
        // Refreshes every row, since the header may shift positions.
        notifyDataSetChanged();
    }

    public void setData(List<CatalogItemInfo.DataBean> dataBeanList) {
        // Clears first, then reuses appendData, which triggers the single refresh.
        items.clear();
        appendData(dataBeanList);
    }

    class Holder extends RecyclerView.ViewHolder {
        SimpleDraweeView headerImage;
        SimpleDraweeView picView;
        TextView nameView;

        public Holder(View itemView) {
            super(itemView);
            // The view's identity decides which ids to look up. Header and entry layouts both use
            // iv_item_catalog_img for their image, but only entries have a name view.
            if (itemView == headerView) {
                headerImage = (SimpleDraweeView) itemView.findViewById(R.id.iv_item_catalog_img);
            } else {
                nameView = (TextView) itemView.findViewById(R.id.tv_item_catalog_name);
                picView = (SimpleDraweeView) itemView.findViewById(R.id.iv_item_catalog_img);
            }
        }

        public SimpleDraweeView getPicView() {
            return picView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public SimpleDraweeView getHeaderImageView() {
            return headerImage;
        }
    }

    private class OnClickedListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int pos = (int) view.getTag();
            if (itemClickListener != null) {
                // Positions outside the list, such as the header's -1, give a null item. With 3
                // entries, tag 2 gives the last entry and tag -1 gives null.
                itemClickListener.onItemClick(pos, pos >= 0 && pos <= items.size() - 1 ? items.get(pos) : null);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }
}
