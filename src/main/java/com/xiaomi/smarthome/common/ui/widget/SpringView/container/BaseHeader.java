/*
 * Gives SpringView drag handlers a zero default for the limit, spring and maximum drag heights, so
 * each subclass overrides only the heights it needs.
 */
package com.xiaomi.smarthome.common.ui.widget.SpringView.container;

import android.view.View;

import com.xiaomi.smarthome.common.ui.widget.SpringView.widget.SpringView;

public abstract class BaseHeader implements SpringView.DragHandler {
    @Override
    public int getDragLimitHeight(View view) {
        return 0;
    }

    @Override
    public int getDragSpringHeight(View view) {
        return 0;
    }

    @Override
    public int getDragMaxHeight(View view) {
        return 0;
    }
}
