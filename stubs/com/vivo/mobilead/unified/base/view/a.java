// Stand-in for vivo ad SDK: the download/install button of an ad; shows the text it is given.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.TextView;

public class a extends TextView {
    public a(Context context) {
        super(context);
    }

    public void setInstallText(String text) {
        setText(text);
    }
}
