// Stand-in for vivo ad SDK: the SDK's FileProvider helper: a content URI for a file under the given authority, from the app's FileProvider of that authority.
package com.vivo.ad.g;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class a {
    public static Uri ཛྷ(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
