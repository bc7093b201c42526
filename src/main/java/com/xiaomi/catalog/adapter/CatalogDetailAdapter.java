/*
 * RecyclerView adapter that lays out a list of GridData as goods cells, with footer and header
 * slots around them. View type 0 marks the header at position 0, 2 the footer at the last position
 * and 1 the data cells between. getDataPosition turns a layout position back into a data index by
 * dropping the header's slot. Under a GridLayoutManager, the header and footer take the full row.
 * Each data cell stores its data index in its view tag, and one shared click listener uses that
 * tag to fetch the item.
 */
package com.xiaomi.catalog.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.catalog.R;
import com.xiaomi.pluginbase.LayoutInflaterManager;
import com.xiaomi.smarthome.common.goods.data.pojo.GridData;
import com.xiaomi.smarthome.common.goods.widget.GoodsView;

import java.util.ArrayList;
import java.util.List;

public class CatalogDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GridData> gridData = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnClickedListener clickedListener;
    private View footerView;
    private View headerView;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The header and footer are single outside views, wrapped as they are rather than inflated
        // from the item layout.
        if (headerView != null && viewType == 0) {
            holder = new Holder(headerView);
        } else if (footerView != null && viewType == 2) {
            holder = new Holder(footerView);
        } else {
            View view = LayoutInflaterManager.getInstance()
                    .getLayoutInflater(parent.getContext())
                    .inflate(R.layout.item_catalog_detail, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders have no goodsView, so there is nothing to bind.
        if (getItemViewType(position) == 0 || getItemViewType(position) == 2) {
            return;
        }
        // Without a header the layout position is the data index; with one, layout position 1 maps
        // to index 0.
        int i = getDataPosition(holder);
        if (i >= 0 && i < gridData.size()) {
            GridData data = gridData.get(i);
            if (holder instanceof Holder) {
                ((Holder) holder).goodsView.bindData(data);
                ((Holder) holder).goodsView.setRightBorderVisible(true);
                // Every cell draws its right and bottom borders, and only even indexes add a left
                // one. So indexes 0 and 2 show both sides, while 1 and 3 show only the right.
                boolean isEven = (i % 2 == 0);
                ((Holder) holder).goodsView.setLeftBorderVisible(isEven);
                ((Holder) holder).goodsView.setTopBorderVisible(false);
                ((Holder) holder).goodsView.setBottomBorderVisible(true);
                // The click listener is created once, on the first bind that needs it, and is then
                // shared by all cells.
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
                    // Header and footer fill every span and data cells take one. With a span count
                    // of 2, the header is 2 wide and each cell is 1.
                    return getItemViewType(position) == 0 || getItemViewType(position) == 2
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
        // Example: 10 items with a footer and no header give 11 rows.
        int itemCount = 0;
        if (headerView == null) {
            itemCount = gridData.size();
        } else {
            itemCount = gridData.size() + 1;
        }
        if (footerView != null) {
            itemCount += 1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        if (headerView != null || footerView != null) {
            if (headerView != null && position == 0) {
                type = 0;
            } else if (footerView != null && position == getItemCount() - 1) {
                type = 2;
            }
        }
        return type;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Does not notify the adapter, so the footer shows up on the next refresh, such as appendData.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void appendData(List<GridData> gridDataList) {
        gridData.addAll(gridDataList);
        // Redraws every row, because header and footer positions shift with the data size.
        notifyDataSetChanged();
    }

    public void setData(List<GridData> gridDataList) {
        // Clears first, then reuses appendData, which triggers the single refresh.
        gridData.clear();
        appendData(gridDataList);
    }

    class Holder extends RecyclerView.ViewHolder {

        public GoodsView goodsView;

        public Holder(View itemView) {
            super(itemView);
            // Header and footer holders skip the lookup, so their goodsView stays null.
            if (itemView != headerView && itemView != footerView) {
                goodsView = (GoodsView) itemView.findViewById(R.id.goods_view);
            }
        }
    }

    private class OnClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The tag is the data index set in onBindViewHolder, not the layout position.
            int pos = (int) view.getTag();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, pos, gridData.get(pos));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }
}
