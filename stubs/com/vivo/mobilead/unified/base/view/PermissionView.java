// Stand-in for vivo ad SDK: the line under a reward bar that shows the app's developer and permissions.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.TextView;

import com.vivo.ad.model.b;

public class PermissionView extends TextView {
    public Object permissionDialogListener;

    public PermissionView(Context context) {
        super(context);
    }

    public void setPermissionDialogListener(Object l) { permissionDialogListener = l; }

    public void bind(b ad, boolean showDeveloper, String extra) {
        String developer = ad != null && ad.H() != null ? ad.H().t() : null;
        setText((showDeveloper && developer != null ? developer + " " : "") + "权限 隐私" + extra);
    }
}
