/*
 * Handles a download request from a web view by optionally reporting it for the ad item given at
 * construction, then asking the system to open the URL with an ACTION_VIEW intent. The
 * five-argument constructor chains to the one-argument one, so a listener built with only a
 * context skips the report and only launches the URL.
 */
package app.webview2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.DownloadListener;

import com.vivo.ad.model.b;
import com.vivo.ic.webview.CommonWebView;

import ad.privacy.AdReporter3;

public class AdDownloadListener implements DownloadListener {
    private b adItem;
    private Context context;
    private int reportType;
    private String reportDesc;
    private CommonWebView webView;


    public AdDownloadListener(Context context2) {
        this.context = context2;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        CommonWebView commonWebView;
        b adItemInfo = this.adItem;
        if (!(adItemInfo == null || (commonWebView = this.webView) == null)) {
            // The last argument is 1 when commonWebView.䀰() returns false, otherwise 0.
            AdReporter3.reportDownload(adItemInfo, this.reportDesc, !commonWebView.䀰() ? 1 : 0);
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // An empty or null URL launches nothing, though the report above has already been sent.
        if (!TextUtils.isEmpty(url)) {
            intent.setData(Uri.parse(url));
            try {
                this.context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public AdDownloadListener(Context context2, CommonWebView commonWebView, b adItemInfo, int reportType2, String reportDesc2) {
        this(context2);
        this.webView = commonWebView;
        this.reportType = reportType2;
        this.reportDesc = reportDesc2;
        this.adItem = adItemInfo;
    }
}
