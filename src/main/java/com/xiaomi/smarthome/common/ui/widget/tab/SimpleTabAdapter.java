/*
 * Supplies plain text tabs. setData stores the titles and asks the attached strip to rebuild its
 * tabs. createTabView makes a centred 14 dp TextView in the normal colour, and bindTabView writes
 * the title into it. onTabSelected moves the selected colour from the previously selected view to
 * the new one.
 */
package com.xiaomi.smarthome.common.ui.widget.tab;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.common.R;
import com.xiaomi.smarthome.common.plug.utils.DisplayUtils;

import java.util.List;

/**
 * Text tabs for a TabView; the selected one is drawn in the selected colour.
 */
public class SimpleTabAdapter extends TabBaseAdapter {
    private final int selectedColor;
    private final int normalColor;
    private final int padding;
    /**
     * Remembered so that the next selection can turn it back to the normal colour; it is null
     * until the first selection.
     */
    private View selectedView;

    public SimpleTabAdapter(Context context) {
        selectedColor = context.getResources().getColor(R.color.tab_text_color_sel);
        normalColor = context.getResources().getColor(R.color.tab_text_color_nor);
        padding = DisplayUtils.dpToPx(context, 14);
    }

    public void setData(List<String> titles) {
        setTabNames(titles);
        // notifyPageChanged does nothing before the adapter is attached to a strip;
        // TabStrip.setAdapter builds the tabs from the stored names at that point anyway.
        notifyPageChanged();
    }

    @Override
    protected View createTabView(ViewGroup parent, int position, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(normalColor);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    @Override
    protected void bindTabView(View view, int position) {
        ((TextView) view).setText((String) getItem(position));
    }

    @Override
    protected void onTabSelected(View view, int position, boolean dataChanged) {
        if (selectedView != null) {
            ((TextView) selectedView).setTextColor(normalColor);
        }
        ((TextView) view).setTextColor(selectedColor);
        selectedView = view;
    }
}
