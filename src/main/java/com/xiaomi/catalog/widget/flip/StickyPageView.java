/*
 * Shows one adapter page at a time in a single holder view and flips between pages with a vertical
 * drag. setAdapter must run before anything else: it takes the holder from the adapter, makes it
 * the only child and binds the current position. A drag is intercepted once it passes the touch
 * slop and the content inside cannot scroll further that way. onTouchEvent then moves the holder
 * at a third of the finger's travel, and on release rebinds it to the neighbouring page when the
 * drag passed the flip distance.
 */
package com.xiaomi.catalog.widget.flip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.smarthome.common.plug.utils.DisplayUtils;

/**
 * Shows one page of its adapter at a time in the one page holder the adapter attaches. Dragging
 * the page on past the end of its list flips to the next page, and past its top to the previous
 * one; such a flip is bound as made by the user.
 */
public class StickyPageView extends FrameLayout {
    private StickyPageBaseAdapter adapter;
    private ViewHolder holder;
    private int curPosition;
    private float downY;
    private final int touchSlop;
    /**
     * 60 dp, so at density 2 a release needs at least 120 px of finger travel before the page
     * flips.
     */
    private final int flipDistance;

    public StickyPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        flipDistance = DisplayUtils.dpToPx(context, 60);
    }

    public void setAdapter(StickyPageBaseAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        holder = adapter.attachPageView(this);
        addView(holder.itemView);
        onAdapterDataChanged();
    }

    void onAdapterDataChanged() {
        // Skips the rebind when the page count has dropped to or below curPosition, which includes
        // an empty adapter; the holder then keeps its old content.
        if (curPosition < adapter.getPageCount()) {
            adapter.bindViewHolder(holder, curPosition, true, false);
        }
    }

    public void setCurPosition(int position) {
        curPosition = position;
        adapter.bindViewHolder(holder, position, true, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            // A negative dy is an upward drag, so it asks whether content can still scroll down
            // (direction 1). Only when nothing inside can does the page take the gesture, so inner
            // lists scroll to their end first.
            return Math.abs(dy) > touchSlop && !canScroll(holder.itemView, dy < 0 ? 1 : -1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downY is set only on ACTION_DOWN in onInterceptTouchEvent, so dy is measured from the
        // press that began the gesture.
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                holder.itemView.setTranslationY(dy / 3);
                break;
            case MotionEvent.ACTION_UP:
                // Example: a drag from y 400 to 100 gives dy -300 and targets curPosition + 1. A
                // target outside 0 to count - 1, such as the page before the first, leaves the
                // page unchanged.
                int next = dy < 0 ? curPosition + 1 : curPosition - 1;
                if (Math.abs(dy) >= flipDistance && next >= 0 && next < adapter.getPageCount()
                        && !canScroll(holder.itemView, dy < 0 ? 1 : -1)) {
                    curPosition = next;
                    adapter.bindViewHolder(holder, next, true, true);
                }
                // The holder snaps back to its rest offset on every release, whether or not the
                // page flipped.
                holder.itemView.setTranslationY(0);
                break;
            case MotionEvent.ACTION_CANCEL:
                holder.itemView.setTranslationY(0);
                break;
        }
        // Returning true keeps the following move and up events coming to this view.
        return true;
    }

    /**
     * Walks every descendant, so one nested view that can still scroll in the given direction is
     * enough to block interception and flipping.
     */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (canScroll(((ViewGroup) view).getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
