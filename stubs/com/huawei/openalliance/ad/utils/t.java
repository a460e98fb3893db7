// Stand-in for Huawei Ads (HMS/PPS) SDK: decodes an ad image from a local file or file/content URI (no network); answers through the listener.
package com.huawei.openalliance.ad.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.huawei.openalliance.ad.beans.inner.SourceParam;

import java.io.InputStream;

/**
 * Only a plain path or a file or content URI is decoded, and the listener is called on the I/O
 * thread; an http URL or a null param ends in onFail, unlike the SDK loader, which downloads
 * remote images.
 */
public class t {
    public static void Code(final Context context, final SourceParam param, final OnImageDecodeListener listener) {
        AsyncExec.I(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                String url = param == null ? null : param.url;
                if (url != null) {
                    Uri uri = Uri.parse(url);
                    if (uri.getScheme() == null) {
                        bitmap = BitmapFactory.decodeFile(url);
                    } else if ("file".equals(uri.getScheme()) || "content".equals(uri.getScheme())) {
                        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (listener == null) return;
                if (bitmap == null) listener.onFail();
                else listener.onSuccess(url, new BitmapDrawable(context.getResources(), bitmap));
            }
        });
    }
}
