// Stand-in for vivo ad SDK: the action view a download dialog shows: an action and a cancel button, each tap reported to the click listener (no item, a plain tap).
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import listeners.ActionClickListener;

public class e extends LinearLayout {
    public final TextView action, cancel;
    private ActionClickListener actionClickListener;

    public e(Context context) {
        super(context);
        setOrientation(VERTICAL);
        action = new TextView(context);
        action.setText("下载");
        cancel = new TextView(context);
        cancel.setText("取消");
        addView(action);
        addView(cancel);
        action.setOnClickListener(v -> { if (actionClickListener != null) actionClickListener.onAction(null, null); });
        cancel.setOnClickListener(v -> { if (actionClickListener != null) actionClickListener.onCancelAction(null, null); });
    }

    public void setActionClickListener(ActionClickListener l) { actionClickListener = l; }
}
