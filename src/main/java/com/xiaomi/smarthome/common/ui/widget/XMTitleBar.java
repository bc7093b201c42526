/*
 * Builds a horizontal title bar in code and adds its four children in a fixed order: left image
 * button, title, a search text view that takes all the spare width, and a switch. The button, the
 * search box and the switch start GONE. They appear only through setupLeftImageButton,
 * setupSearchViewHint and setSwitchVisible. A leftImage attribute in the layout calls
 * setupLeftImageButton during construction.
 */
package com.xiaomi.smarthome.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.xiaomi.common.R;
import com.xiaomi.smarthome.common.plug.utils.DisplayUtils;

/**
 * A title bar: a left image button (hidden until set up, or given as leftImage), the title, a search box that shows a
 * hint and is tapped rather than typed in (hidden until its hint is set), and a switch (hidden
 * until shown).
 */
public class XMTitleBar extends LinearLayout {
    private final ImageView leftButton;
    private final TextView title;
    private final TextView searchView;
    private final Switch switchView;

    public XMTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp is the bar's minimum height; taller children can still make the bar taller.
        setMinimumHeight(DisplayUtils.dpToPx(context, 48));
        // 12 dp, for example 36 px at density 3. The search box uses half of it, 18 px, above and
        // below its text.
        int padding = DisplayUtils.dpToPx(context, 12);

        leftButton = new ImageView(context);
        leftButton.setId(R.id.bar_left_button);
        leftButton.setPadding(padding, padding, padding, padding);
        leftButton.setVisibility(GONE);
        addView(leftButton);

        title = new TextView(context);
        title.setId(R.id.bar_title);
        title.setTextSize(18);
        title.setTextColor(0xff333333);
        title.setPadding(padding, 0, padding, 0);
        addView(title);

        searchView = new TextView(context);
        searchView.setId(R.id.titlebar_search_content);
        searchView.setBackgroundColor(0xffeeeeee);
        searchView.setHintTextColor(0xff888888);
        searchView.setPadding(padding, padding / 2, padding, padding / 2);
        searchView.setVisibility(GONE);
        // Width 0 with weight 1 makes the search box take whatever width the button, the title and
        // the switch leave over.
        LayoutParams searchParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        searchParams.setMargins(padding, 0, padding, 0);
        addView(searchView, searchParams);

        switchView = new Switch(context);
        switchView.setVisibility(GONE);
        addView(switchView);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XMTitleBar);
        // 0 means the layout gave no leftImage, so the button stays hidden.
        int leftImage = a.getResourceId(R.styleable.XMTitleBar_leftImage, 0);
        // The resource id is read before recycle, because the TypedArray must not be used after it
        // is recycled.
        a.recycle();
        if (leftImage != 0) {
            setupLeftImageButton(leftImage);
        }
    }

    public void setupLeftImageButton(int resId) {
        leftButton.setImageResource(resId);
        leftButton.setVisibility(VISIBLE);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setupTitleText(String text) {
        title.setText(text);
    }

    public void setupSearchViewHint(String hint) {
        searchView.setHint(hint);
        searchView.setVisibility(VISIBLE);
    }

    /**
     * The returned view is a plain TextView, not an editable field, so a caller can react to taps
     * on it but not to typing.
     */
    public TextView getSearchEditView() {
        return searchView;
    }

    public void setSwitchVisible(boolean visible) {
        switchView.setVisibility(visible ? VISIBLE : GONE);
    }
}
