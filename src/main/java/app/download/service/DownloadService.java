package app.download.service;

import android.content.Context;
import android.content.Intent;

import app.ads.PackageDownloadInfo;
import app.client.core.download.ApkDownloadService;

/**
 * Starts the download of an app's package in the app's download service.
 */
public class DownloadService {

    public static void launch(Context context, PackageDownloadInfo info) {
        Intent intent = new Intent(context, ApkDownloadService.class);
        // Only the package url goes with the intent, under the key "appurl"; info must not be
        // null.
        intent.putExtra("appurl", info.pkUrl);
        context.startService(intent);
    }
}
