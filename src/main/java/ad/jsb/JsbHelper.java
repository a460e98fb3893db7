/*
 * Keeps one process-wide helper that sets up the HiAd SDK from a JsbConfig and tracks download
 * listeners by receiver id. initHiAd takes the same LOCK as instance creation. Each
 * DownloadListener2 is handed to g.I().Code when it is built, and removeDownloadListener makes the
 * g.I().V call with that same listener before dropping its map entry.
 */
package ad.jsb;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.jsb.JsbConfig;
import com.huawei.openalliance.ad.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.download.app.g;
import com.huawei.openalliance.ad.download.f;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.listeners.IAppDownloadManager;
import com.huawei.openalliance.ad.utils.af;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.remote.report.AppUtil;

public class JsbHelper {

    private static JsbHelper instance;

    private static final byte[] LOCK = new byte[0];
    private Context context;
    private static final String TAG = "JsbHelper";

    /**
     * removeDownloadListener casts values to DownloadListener2, so only that type may be stored
     * here.
     */
    private Map<String, f> tasks = new ConcurrentHashMap<>();

    private JsbHelper(Context context) {
        // Keeps the application context rather than the one passed in; a null context throws here.
        this.context = context.getApplicationContext();
    }

    public static JsbHelper getInstance(final Context context) {
        JsbHelper helper = createInstance(context);
        return helper;
    }

    /**
     * Only the first caller's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    private static JsbHelper createInstance(final Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new JsbHelper(context);
            }
            return instance;
        }
    }

    public void initHiAd(JsbConfig jsbConfig) {
        synchronized (LOCK) {
            // A null config leaves the SDK untouched; the two-argument initGrs is used only when
            // AppUtil.isSupported is false.
            if (jsbConfig != null) {
                HiAd.getInstance(context).enableUserInfo(jsbConfig.ഥ());
                HiAd.getInstance(context).initLog(jsbConfig.ค(), 3);
                if (AppUtil.isSupported(context)) {
                    HiAd.getInstance(context).initGrs(jsbConfig.उ());
                } else {
                    HiAd.getInstance(context).initGrs(jsbConfig.उ(), jsbConfig.ཛྷ());
                }
            }
        }

    }

    public void addDownloadListener(String recicerId, AppInfo appInfo) {
        if (appInfo != null && !TextUtils.isEmpty(recicerId)) {
            // The first listener for an id is kept; a second add with the same id creates nothing
            // new.
            if (tasks.get(recicerId) == null) {
                tasks.put(recicerId, new DownloadListener2(appInfo));
            }
        }
    }

    public void removeDownloadListener(String recicerId) {
        if (!TextUtils.isEmpty(recicerId)) {
            if (tasks.get(recicerId) != null) {
                DownloadListener2.unregisterFrom((DownloadListener2) tasks.get(recicerId));
                tasks.remove(recicerId);
            }
        }
    }


    public static class DownloadListener2 implements f {
        private AppInfo appInfo;
        private AppDownloadTask downloadTask;

        public DownloadListener2(AppInfo appInfo) {
            this.appInfo = appInfo;
            if (this.appInfo != null) {
                g.I().Code(appInfo, this);
            }
        }

        private void unregister() {
            g.I().V(this.appInfo, this);
        }

        public static void unregisterFrom(DownloadListener2 listener) {
            listener.unregister();
        }

        @Override
        public void Code(AppDownloadTask appDownloadTask) {

        }

        @Override
        public void I(String s) {

        }

        @Override
        public void Code(String p) {
            // Fetches the task from g.I().V once, on the first call with a non-null appInfo, then
            // keeps that value.
            if (downloadTask == null && appInfo != null) {
                downloadTask = g.I().V(appInfo);
            }
        }

        @Override
        public void V(AppDownloadTask appDownloadTask) {

        }

        @Override
        public void V(String s) {

        }
    }

    public IAppDownloadManager getDownloadManager() {
        return DownloadManagerHolder.getManager();
    }

    public static class DownloadManagerHolder {
        private static IAppDownloadManager manager;

        static {
            // Runs once, when DownloadManagerHolder is first used, so the af.V lookup by class
            // name waits until the first getDownloadManager call and is guarded by class
            // initialisation.
            manager = (IAppDownloadManager) af.V("com.huawei.openalliance.ad.download.app" +
                    ".PPSAppDownloadManager");
        }

        private DownloadManagerHolder() {
        }

        public static IAppDownloadManager getManager() {
            return manager;
        }
    }

}
