// Stand-in for vivo ad SDK: the template banner view.
package com.vivo.mobilead.unified.base.view.v;

import android.content.Context;

public class b extends e {
    public b(Context context) {
        super(context);
    }
}
