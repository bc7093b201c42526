/*
 * Spaces items of a two-column RecyclerView with horizontal offsets chosen by whether each item's
 * layout position is even or odd, using pixel sizes read from plugin resources.
 */
package com.xiaomi.catalog.decorator;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.xiaomi.catalog.PluginUtils;
import com.xiaomi.catalog.R;

public class CatalogDetailDecorator extends RecyclerView.ItemDecoration {

    /**
     * Resolved at construction, so PluginUtils.pluginContext must already be set.
     */
    private int marginLeft = PluginUtils.pluginContext.getResources().getDimensionPixelSize(R.dimen.goods_view_margin_left);
    private int sepCenter = PluginUtils.pluginContext.getResources().getDimensionPixelSize(R.dimen.goods_view_sep_center);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Cleared first so unmatched cases, such as a negative position, get no offset.
        outRect.set(0, 0, 0, 0);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int viewPosition = params.getViewLayoutPosition();

        if (viewPosition >= 0) {
            // Two columns: even positions are the left column, odd positions the right one
            if (viewPosition % 2 == 0) {
                // The left column takes the outer margin plus the whole center gap.
                outRect.set(marginLeft, 0, sepCenter, 0);
            } else {
                // The right column, for example position 3, gets the outer margin on its right
                // edge only.
                outRect.set(0, 0, marginLeft, 0);
            }
        }

    }
}
