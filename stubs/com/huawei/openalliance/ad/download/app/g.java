// Stand-in for Huawei Ads (HMS/PPS) SDK: the app download manager: tasks and listeners by package; starting queues a task, cancelling drops it, and listeners hear each change.
package com.huawei.openalliance.ad.download.app;

import com.huawei.openalliance.ad.download.f;
import com.huawei.openalliance.ad.inter.data.AppInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class g {
    private static final g INSTANCE = new g();
    private final Map<String, AppDownloadTask> tasks = new ConcurrentHashMap<>();
    private final Map<String, List<f>> listeners = new ConcurrentHashMap<>();

    public static g I() { return INSTANCE; }

    public void Code(AppInfo app, f listener) {
        listeners.computeIfAbsent(app.getPackageName(), k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void V(AppInfo app, f listener) {
        List<f> list = listeners.get(app.getPackageName());
        if (list != null) list.remove(listener);
    }

    public AppDownloadTask V(AppInfo app) {
        return app == null || app.getPackageName() == null ? null : tasks.get(app.getPackageName());
    }

    AppDownloadTask start(AppInfo app) {
        AppDownloadTask task = tasks.computeIfAbsent(app.getPackageName(), k -> new AppDownloadTask(app));
        notify(task);
        return task;
    }

    void cancel(AppInfo app) {
        AppDownloadTask task = tasks.remove(app.getPackageName());
        if (task != null) {
            task.status = AppStatus.DOWNLOAD;
            notify(task);
        }
    }

    private void notify(AppDownloadTask task) {
        List<f> list = listeners.get(task.appInfo.getPackageName());
        if (list == null) return;
        for (f l : list) {
            l.Code(task);
            l.Code(task.appInfo.getPackageName());
        }
    }
}
