/*
 * Holds one shared download interceptor that passes a few download events on to the object
 * returned by b.㵦(). Only start, completion and resume are forwarded, each keyed by the
 * DownloadInfo id, and start also passes the current status. The other callbacks do nothing.
 */
package app.ad.install;

import app.download.interceptor.Interceptor2;
import app.download.DownloadInfo;
import com.vivo.mobilead.c.b;

import java.util.HashMap;

/**
 * 下载监听器
 */
public class DownloadListeners {

    /**
     * 默认下载监听器，只把状态通知转发出去。
     */
    public static Interceptor2 listener = new Interceptor2() {

        @Override
        public void onStart(String key, DownloadInfo di, HashMap<String, String> params) {
            // A null DownloadInfo is skipped, so no call is made without an id; completion and
            // resume follow the same rule.
            if (di != null) {
                b.㵦().ძ(di.getId(), di.getStatus());
            }
        }

        @Override
        public void onProgress(String key, DownloadInfo di, HashMap<String, String> params) {
        }

        @Override
        public void onCompleted(String key, DownloadInfo di, HashMap<String, String> params) {
            if (di != null) {
                b.㵦().䁛(di.getId());
            }
        }

        @Override
        public void onCanceled(String key, HashMap<String, String> params) {
        }

        @Override
        public void onPrepared(String key, HashMap<String, String> params) {
        }

        @Override
        public void onPaused(String key, HashMap<String, String> params) {
        }

        @Override
        public void onResumed(String key, DownloadInfo di, HashMap<String, String> params) {
            if (di != null) {
                b.㵦().㝟(di.getId());
            }
        }

        @Override
        public void onBindIn(String key, HashMap<String, String> params) {
        }

        @Override
        public void onBindOut(String key, DownloadInfo di, HashMap<String, String> params) {
        }
    };
}
