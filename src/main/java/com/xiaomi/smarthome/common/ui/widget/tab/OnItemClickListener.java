/*
 * Receives the tapped tab view and its position among the tabs.
 */
package com.xiaomi.smarthome.common.ui.widget.tab;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
