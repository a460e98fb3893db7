// Stand-in for vivo ad SDK: the image banner view.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;

public class b extends com.vivo.mobilead.unified.base.view.v.e {
    public final boolean rounded;

    public b(Context context, boolean rounded) {
        super(context);
        this.rounded = rounded;
    }
}
