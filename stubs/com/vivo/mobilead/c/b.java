// Stand-in for vivo ad SDK: the install and download monitor: one download task per advertised app, the download manager's events handed to the task of their id (started, resumed → 192; ended → the file check and install), and the install watch of each app, told when the system adds its package.
package com.vivo.mobilead.c;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

import app.ad.install.DownloadTask;
import app.ads4.AdConfigManager;

public class b {
    private static final b INSTANCE = new b();
    private final Map<String, uf5c> watches = new HashMap<>();
    private final Map<String, DownloadTask> tasks = new HashMap<>();
    private Context receiverContext;

    public interface uf5c {
        void ഥ(Context context, Intent intent);
    }

    public static b 㵦() { return INSTANCE; }

    /** The download task of the ad's app, made on first use. */
    public synchronized DownloadTask getTask(com.vivo.ad.model.b ad) {
        String key = ad.H() == null ? ad.e() : ad.H().a();
        DownloadTask task = tasks.get(key);
        if (task == null) {
            task = new DownloadTask(ad);
            tasks.put(key, task);
        }
        return task;
    }

    private synchronized DownloadTask taskOf(long id) {
        for (DownloadTask task : tasks.values()) {
            if (DownloadTask.getDownloadId(task) == id) return task;
        }
        return null;
    }

    /** Starts listening for added packages, once for the SDK's context. */
    public synchronized void ཛྷ() {
        Context context = AdConfigManager.getInstance().getContext();
        if (context == null || context == receiverContext) return;
        receiverContext = context;
        BroadcastReceiver packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                uf5c watch;
                synchronized (b.this) {
                    watch = watches.remove(intent.getData() == null ? null : intent.getData().getSchemeSpecificPart());
                }
                if (watch != null) watch.ഥ(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(packageReceiver, filter);
    }
    public synchronized void ᜀ(String apkPath, uf5c listener) { watches.put(apkPath, listener); }
    public synchronized void 䀰(String apkPath) { watches.remove(apkPath); }
    public synchronized void ᢝ(String apkPath) { watches.remove(apkPath); }

    public void ძ(long id, int status) {
        DownloadTask task = taskOf(id);
        if (task != null) task.setStatusAndReset(status);
    }
    public void 䁛(long id) {
        DownloadTask task = taskOf(id);
        if (task != null) task.startOrRestart(200);
    }
    public void 㝟(long id) { ძ(id, 192); }
}
