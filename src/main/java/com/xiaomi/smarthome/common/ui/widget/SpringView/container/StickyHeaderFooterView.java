package com.xiaomi.smarthome.common.ui.widget.SpringView.container;

import android.support.annotation.Px;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.common.R;
import com.xiaomi.smarthome.common.ui.widget.SpringView.utils.DensityUtil;

public class StickyHeaderFooterView extends BaseHeader {
    private int layoutType;
    private int headerOffset;
    private OnReachLimitListener limitListener;

    /**
     * The sticky header/footer view, when the content view is reached the
     * limit, will be shown.
     * <p>
     * 这是一个在SpringView crush limit的时候，可以吸住顶部/底部的view
     *
     * @param layoutType 1 for R.layout.sticky_paging_header, 2 for R.layout.sticky_paging_footer, or the resource id of your custom layout
     */
    public StickyHeaderFooterView(int layoutType) {
        super();
        this.layoutType = layoutType;
    }

    /**
     * Inflates the header/footer view into the parent group
     *
     * @param layoutInflater layoutinflater of this view
     * @param viewGroup      parent view group
     * @return The final view inflated
     */
    @Override
    public View getView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view;
        // 1 and 2 pick the built-in layouts; any other value is inflated as a layout resource id.
        if (layoutType == 1) {
            // With attachToRoot true, inflate returns viewGroup itself, not the inflated layout
            // root.
            view = layoutInflater.inflate(R.layout.sticky_paging_header, viewGroup, true);
        } else if (layoutType == 2) {
            view = layoutInflater.inflate(R.layout.sticky_paging_footer, viewGroup, true);
        } else {
            view = layoutInflater.inflate(layoutType, viewGroup, true);
        }
        // Each inflation resets the offset to 14dp, overwriting any earlier setHeaderOffset value.
        headerOffset = DensityUtil.dipToPx(view.getContext(), 14);
        return view;
    }

    /**
     * set listener when the view reached limit
     *
     * @param limitListener listener
     */
    public void setLimitListener(OnReachLimitListener limitListener) {
        this.limitListener = limitListener;
    }

    /**
     * Pixels. Call after getView, or the inflation default replaces this value.
     */
    public void setHeaderOffset(@Px int headerOffset) {
        this.headerOffset = headerOffset;
    }

    @Override
    public void onFinishDrag(View view) {
    }

    @Override
    public void onDropUpdate(View view, int distance) {
    }

    @Override
    public void onPreDrag(View view, boolean isComeBack) {
    }

    @Override
    public void onLimitReached() {
        // The listener is optional; without one, reaching the limit does nothing.
        if (limitListener != null) {
            limitListener.onReachLimit(this);
        }
    }

    @Override
    public void onCancel() {
    }


    @Override
    public int getDragLimitHeight(View newPanel) {
        return headerOffset;
    }

    @Override
    public int getDragSpringHeight(View newPanel) {
        return 1;
    }
}
