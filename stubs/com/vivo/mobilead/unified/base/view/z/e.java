// Stand-in for vivo ad SDK: the express view around a Kuaishou feed ad view.
package com.vivo.mobilead.unified.base.view.z;

import android.content.Context;
import android.view.View;

public class e extends c {
    public e(Context context, View view) {
        super(context);
        if (view != null) addView(view);
    }
}
