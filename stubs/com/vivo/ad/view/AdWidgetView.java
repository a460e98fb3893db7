// Stand-in for vivo ad SDK: a small ad widget (an extra button, a close button); shown while its interaction is on.
package com.vivo.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdInteractInfo;

public class AdWidgetView extends FrameLayout {
    public AdInteractInfo info;
    public Object widgetClickListener;

    public AdWidgetView(Context context) {
        super(context);
    }

    public void setOnADWidgetClickListener(Object l) { widgetClickListener = l; }

    public void setDataToView(AdInteractInfo info) {
        this.info = info;
        setVisibility(info != null && info.isEnabled() ? VISIBLE : GONE);
    }
}
