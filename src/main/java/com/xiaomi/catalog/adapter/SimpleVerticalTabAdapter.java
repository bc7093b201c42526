/*
 * Tab adapter for a vertical column of text tabs with a sliding indicator bar. createTabView
 * builds fixed-height centred TextViews, bindTabView fills in their text, and createIndicator
 * builds a thin bar in the selected colour. On selection, onTabSelected runs one AnimatorSet that
 * grows the new tab to full scale, slides the indicator beside it and shrinks the previous tab.
 * AnimListener switches text sizes at the start and end of that set. selectedView, the indicator
 * and the running set persist between calls, so the indicator must exist before the first
 * selection.
 */
package com.xiaomi.catalog.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.catalog.R;
import com.xiaomi.smarthome.common.plug.utils.DisplayUtils;
import com.xiaomi.smarthome.common.ui.widget.tab.TabBaseAdapter;

public class SimpleVerticalTabAdapter extends TabBaseAdapter {
    private View indicatorView;
    private View selectedView;
    private ViewGroup parentView;
    private int selectedColor;
    private int normalColor;
    private ObjectAnimator indicatorAnimator;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private AnimatorSet animatorSet;
    private ObjectAnimator oldScaleXAnimator;
    private ObjectAnimator oldScaleYAnimator;
    /**
     * In dp; always converted through DisplayUtils.dpToPx before use.
     */
    private int tabHeight = 38;
    /**
     * In pixels: the vertical shift that centres the indicator against a tab.
     */
    private int indicatorOffset;
    /**
     * One listener instance, reused by every AnimatorSet and re-pointed at the entering and
     * exiting tabs on each selection.
     */
    private AnimListener animListener = new AnimListener();
    /**
     * Milliseconds, passed to AnimatorSet.setDuration.
     */
    private long animDuration = 250;

    public SimpleVerticalTabAdapter(Context context) {
        selectedColor = context.getResources().getColor(R.color.tab_text_color_sel);
        normalColor = context.getResources().getColor(R.color.tab_text_color_nor);
        // Centres the 24-tall indicator within a tabHeight-tall tab: half of one minus half of the
        // other, both passed through DisplayUtils.dpToPx. With unconverted values this would be 19 - 12
        // = 7.
        indicatorOffset = DisplayUtils.dpToPx(context, tabHeight) / 2
                - DisplayUtils.dpToPx(context, 24.0f) / 2;
    }

    @Override
    protected View createTabView(ViewGroup parent, int position, int viewType) {
        if (parentView == null) {
            parentView = parent;
        }
        TextView textView = new TextView(parent.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(parent.getContext(), tabHeight));
        textView.setLayoutParams(params);
        textView.setTextColor(normalColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setPadding(0, 0, 0, 0);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    @Override
    protected void onTabSelected(View view, int position, boolean dataChanged) {
        // Selecting the tab that is already selected does nothing.
        if (selectedView == null || selectedView != view) {
            if (animatorSet != null) {
                // Cancelling a running set also fires onAnimationEnd on the shared listener. The
                // tab that was exiting in that run therefore gets its text size and scale reset
                // before the new animation starts.
                animatorSet.cancel();
            }
            animatorSet = new AnimatorSet();
            // 0.8333333 is 13 divided by 15.6, the ratio of the normal to the selected text size.
            // The entering tab switches to 15.6 at the start while scaled to 0.8333333, so it
            // first looks 13 tall and then grows to 15.6.
            scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8333333f, 1.0f);
            scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.8333333f, 1.0f);
            // The indicator from createIndicator must already exist. It moves from its current Y to this
            // tab's Y plus indicatorOffset.
            indicatorAnimator = ObjectAnimator.ofFloat(indicatorView, "translationY",
                    indicatorView.getY(), view.getY() + indicatorOffset);
            ((TextView) view).setTextColor(selectedColor);
            if (selectedView != null && selectedView != view) {
                ((TextView) selectedView).setTextColor(normalColor);
                // The old tab shrinks from 15.6 to an apparent 13. onAnimationEnd then sets its
                // text to 13 and its scale to 1, which keeps the same apparent size.
                oldScaleXAnimator = ObjectAnimator.ofFloat(selectedView, "scaleX", 1f, 0.8333333f);
                oldScaleYAnimator = ObjectAnimator.ofFloat(selectedView, "scaleY", 1f, 0.8333333f);
                animatorSet.play(scaleXAnimator)
                        .with(scaleYAnimator)
                        .with(indicatorAnimator)
                        .with(oldScaleXAnimator)
                        .with(oldScaleYAnimator);
                // Only set here. On the first selection selectedView is null and this branch is
                // skipped.
                animListener.setExitingView((TextView) selectedView);
            } else {
                animatorSet.play(scaleXAnimator)
                        .with(scaleYAnimator)
                        .with(indicatorAnimator);
            }
            animatorSet.setDuration(animDuration);
            animatorSet.addListener(animListener);
            // Must be set before start, because onAnimationStart resizes this view.
            animListener.setEnteringView((TextView) view);

            animatorSet.start();
            // Recorded right away, before the animation finishes, so a quick second selection
            // treats this tab as the one to shrink.
            selectedView = view;
        }
    }

    @Override
    protected View createIndicator(View parentView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                DisplayUtils.dpToPx(parentView.getContext(), 3.0f),
                DisplayUtils.dpToPx(parentView.getContext(), 24.0f));

        indicatorView = new View(parentView.getContext());
        indicatorView.setLayoutParams(params);
        indicatorView.setBackgroundColor(selectedColor);
        // Starts at the offset for a tab whose top is at 0.
        indicatorView.setTranslationY(indicatorOffset);
        return indicatorView;
    }


    @Override
    protected void bindTabView(View view, int position) {
        ((TextView) view).setText((String) getItem(position));
    }

    private class AnimListener implements Animator.AnimatorListener {
        private TextView enteringView;
        private TextView exitingView;

        public void setEnteringView(TextView enteringView) {
            this.enteringView = enteringView;
        }

        public void setExitingView(TextView exitingView) {
            this.exitingView = exitingView;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            // Pairs with the 0.8333333 starting scale set in onTabSelected.
            enteringView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.6f);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Null until a selection has replaced an earlier one.
            if (exitingView != null) {
                exitingView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                exitingView.setScaleX(1.0f);
                exitingView.setScaleY(1.0f);
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
