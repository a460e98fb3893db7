// Stand-in for vivo ad SDK: the confirm view of a countdown dialog: icon, cancel and sure buttons, the sure button counting down.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class p extends LinearLayout {
    public final ImageView icon;
    public final TextView cancel, sure;

    public p(Context context) {
        super(context);
        setOrientation(VERTICAL);
        icon = new ImageView(context);
        cancel = new TextView(context);
        cancel.setText("取消");
        sure = new TextView(context);
        addView(icon);
        addView(cancel);
        addView(sure);
    }

    public void setIcon(String path) { icon.setImageBitmap(BitmapFactory.decodeFile(path)); }
    public void setCancelClickListener(View.OnClickListener l) { cancel.setOnClickListener(l); }
    public void setSureClickListener(View.OnClickListener l) { sure.setOnClickListener(l); }
    public void setTvSure(int seconds) { sure.setText("确定(" + seconds + "s)"); }
}
