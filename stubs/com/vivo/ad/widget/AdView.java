// Stand-in for vivo ad SDK: the ad-info view of an ad dialog, built from the ad and its position id.
package com.vivo.ad.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.vivo.ad.model.b;

public class AdView extends FrameLayout {
    public Builder builder;

    public AdView(Context context) {
        super(context);
    }

    public void refresh(Builder builder) { this.builder = builder; }

    public static class Builder {
        public final Context context;
        public final b ad;
        public final String posId;
        public DialogInterface.OnShowListener showListener;
        public DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context, b ad, String posId) {
            this.context = context;
            this.ad = ad;
            this.posId = posId;
        }

        public Builder setShowListener(DialogInterface.OnShowListener l) { showListener = l; return this; }
        public Builder setDismissListener(DialogInterface.OnDismissListener l) { dismissListener = l; return this; }

        public AdView build() {
            AdView view = new AdView(context);
            view.refresh(this);
            return view;
        }
    }
}
