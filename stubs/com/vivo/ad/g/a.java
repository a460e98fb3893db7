// Stand-in for vivo ad SDK: the SDK's FileProvider helper: a content URI for a file under the given authority.
package com.vivo.ad.g;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class a {
    public static Uri ཛྷ(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath("root").appendEncodedPath(file.getAbsolutePath().substring(1)).build();
    }
}
