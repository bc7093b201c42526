/*
 * Builds a centred vertical column in code: a message text above a Retry button, each given a
 * fixed id so layouts and tests can find them. setError formats the message from common_error_hint
 * with the code and the text. The caller's retry listener is set straight on the button.
 */
package com.xiaomi.smarthome.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.common.R;

/**
 * A failed load: a message with the error code, and a Retry button.
 */
public class CommonErrorView extends LinearLayout {
    private final TextView message;
    private final Button retry;

    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        message = new TextView(context);
        message.setId(R.id.common_error_main);
        message.setGravity(Gravity.CENTER);
        addView(message);
        retry = new Button(context);
        retry.setId(R.id.common_error_retry);
        retry.setText(R.string.common_error_retry);
        addView(retry);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retry.setOnClickListener(listener);
    }

    public void setError(int code, String msg) {
        message.setText(getResources().getString(R.string.common_error_hint, code, msg));
    }
}
