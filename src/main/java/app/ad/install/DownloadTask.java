/*
 * Drives one ad app's download and install flow. It reads the URL, title, file name and APK path
 * from the ad model, then moves between preparing, resuming, pausing and retrying through
 * DownloadManager, and finally launches the package installer. After launching, it waits for an
 * install callback or a 15-minute timeout. The int status field is the state most methods branch
 * on, with 190 read as idle, and installState tracks the install step separately. Every label
 * change on registered views is posted through HandlerUtil.runOnUi. The showOpenButton and
 * showInstallPrompt ends clear all listeners, so views must register again afterwards.
 */
package app.ad.install;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.vivo.ad.model.t;
import com.vivo.mobilead.c.b;
import com.vivo.mobilead.unified.base.view.a;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads4.AdConfigManager;

import ad.privacy.AdReporter3;
import ad.privacy.DeviceIds;
import ad.privacy.ToastUtil;

import app.download.AdDialogManager;
import app.download.DownloadManager;

import thread.HandlerUtil;
import thread.UiTask;

/**
 * 应用下载
 */
public class DownloadTask {
    private String url;
    private long downloadId;
    /**
     * Starts at 190, the value isIdle treats as idle. Other values are classified through
     * AdDialogManager.Status predicates, which pick the branch in onDownloadStatus and
     * getButtonState.
     */
    private int status = 190;
    private String apkPath;
    /**
     * Re-entry guards for onDownloadStatus. startingDownload is cleared right after its
     * synchronous startDownload call. resuming, pausing and preparing stay set until
     * setStatusAndReset clears them, so those branches act once until then.
     */
    private final AtomicBoolean startingDownload = new AtomicBoolean(false);
    private final AtomicBoolean resuming = new AtomicBoolean(false);
    private final AtomicBoolean pausing = new AtomicBoolean(false);
    private final AtomicBoolean preparing = new AtomicBoolean(false);
    /**
     * Copy-on-write, so UI-thread loops walk a snapshot while other threads add, remove or clear.
     */
    private final CopyOnWriteArrayList<a> listeners = new CopyOnWriteArrayList<>();

    private String sessionId;
    private String title;
    private String fileName;
    private int installState = 0; // 0=idle, 1=installing, 2=ready_to_open

    /**
     * Counts runs of downloadListener since the last resetAndRetry.
     */
    private final AtomicInteger retryCounter = new AtomicInteger(0);
    private com.vivo.ad.model.b adModel;
    /**
     * mode keeps the status argument last passed into the resumable or prepare branch of
     * onDownloadStatus and goes out with the resume and installed reports. networkType is set only
     * in the prepare branch.
     */
    private int mode = 2;
    private int networkType = 1;
    /**
     * One-shot flags for reportInstalled, reportDownload and cancelDownload respectively.
     */
    private volatile boolean ended = false;
    private volatile boolean cancelling = false;
    private volatile boolean reported = false;

    /**
     * Posted 15 s after retryDownload. Runs one to four recreate the download record. On the fifth
     * run the counter is 5 > 4, so it gives up: labels go back to 立即下载, a failure toast shows,
     * status returns to 190 and all listeners are dropped.
     */
    private UiTask downloadListener = new UiTask() {
        @Override
        public void runSafely() {
            if (retryCounter.incrementAndGet() <= 4) {
                recreateDownload();
            } else {
                HandlerUtil.runOnUi(new UiTask() {
                    @Override
                    public void runSafely() {
                        for (a install : listeners) {
                            install.setInstallText("立即下载");
                        }

                        showDownloadFailed(fileName);
                    }
                });

                status = 190;
                // Sets the counter back to 0, so a later failure gets four more attempts.
                resetAndRetry();
                listeners.clear();
                b.㵦().䀰(apkPath);
            }

        }
    };

    /**
     * A null model leaves url, apkPath, adModel and sessionId null.
     */
    public DownloadTask(com.vivo.ad.model.b model) {
        if (model == null) {
            return;
        }

        adModel = model;

        // Without app info the four strings stay null and only sessionId is filled.
        t appModel = model.H();
        if (appModel != null) {
            url = appModel.l();
            title = appModel.c();
            fileName = appModel.e();
            apkPath = appModel.a();
        }

        sessionId = DeviceIds.getSessionId();
    }

    /**
     * End path when the app is not found installed: installState goes back to 0, state 0 is
     * reported and every listener is dropped.
     */
    private void showInstallPrompt() {
        installState = 0;
        HandlerUtil.runOnUi(new UiTask() {
            @Override
            public void runSafely() {
                for (a install : listeners) {
                    install.setInstallText("点击安装");
                }
            }
        });
        AdReporter3.reportInstallState(adModel, 0);
        listeners.clear();
        b.㵦().䀰(apkPath);
    }

    /**
     * End path once an install is seen: installState becomes 2, the APK is deleted in the
     * background, state 1 is reported and every listener is dropped.
     */
    private void showOpenButton() {
        installState = 2;
        HandlerUtil.runOnUi(new UiTask() {
            @Override
            public void runSafely() {
                for (a install : listeners) {
                    install.setInstallText("立即打开");
                }
            }
        });

        HandlerUtil.runInBackground(new UiTask() {
            @Override
            public void runSafely() {
                ByteCodec.cleanApk(apkPath);
            }
        });

        AdReporter3.reportInstallState(adModel, 1);
        listeners.clear();
        b.㵦().䀰(apkPath);
    }

    /**
     * Null and duplicate views are ignored, so a view added twice still gets each label update
     * once.
     */
    public void addListener(a listener) {
        if (listener == null) {
            return;
        }

        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    /**
     * When adModel and its app info exist and the saved APK fails verifyApk against the app
     * model's r() value, this hands off to retryDownload(495) and stops. Otherwise it stores the
     * given status and launches the installer only if the config manager is enabled. In either of
     * those cases it then resets the retry counter and restarts the download id.
     */
    public void startOrRestart(int status) {
        com.vivo.ad.model.b model = adModel;
        if (model != null) {
            t appModel = model.H();
            if (appModel != null && !ByteCodec.verifyApk(AdConfigManager.getInstance().getContext(), apkPath, appModel.r())) {
                retryDownload(495);
                return;
            }
        }

        ByteCodec.clearCache();
        this.status = status;

        if (AdConfigManager.getInstance().isEnabled()) {
            startDownload();
        }

        resetAndRetry();
    }

    private void installApkLegacy(Context context, String apk) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse("file://" + apk),
                "application/vnd.android.package-archive");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Wraps the file in a content URI under the app's file provider authority and grants read
     * access, so the installer app can open it. NEW_TASK is required because the context need not
     * be an Activity.
     */
    public void installApkWithProvider(Context context, String apk) {
        Uri uri = com.vivo.ad.g.a.ཛྷ(context, context.getPackageName() + ".VFileProvider", new File(apk));
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(i);
    }

    /**
     * Both toasts are skipped for an empty name or a missing context.
     */
    public void showStartToast(String name) {
        Context appContext = AdConfigManager.getInstance().getContext();
        if (!TextUtils.isEmpty(name) && appContext != null) {
            Toast.makeText(appContext, "开始下载" + name, Toast.LENGTH_SHORT).show();
        }
    }

    public void showDownloadFailed(String fileName) {
        Context appContext = AdConfigManager.getInstance().getContext();
        if (!TextUtils.isEmpty(fileName) && appContext != null) {
            Toast.makeText(appContext, fileName + "下载失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * True only when the APK on disk verifies and the given status is ready-to-install. With no ad
     * model or app info it returns false.
     */
    public boolean isInstallable(int status) {
        boolean ready = false;
        if (adModel != null && adModel.H() != null) {
            ready = ByteCodec.verifyApk(AdConfigManager.getInstance().getContext(), apkPath, adModel.H().r());
        }

        if (ready && AdDialogManager.Status.isReadyToInstall(status)) {
            return true;
        }

        return false;
    }

    /**
     * Branches on the stored status, not the argument. The argument becomes mode when resuming or
     * preparing, and an argument of 9 keeps the paused branch from pausing. Example: with a
     * resumable stored status and argument 3, mode becomes 3 and resuming is set. Further
     * resumable updates are then ignored until setStatusAndReset clears the flag.
     */
    public void onDownloadStatus(int status, int networkType) {
        if (AdDialogManager.Status.isReadyToInstall(this.status)) {
            if (!startingDownload.get()) {
                startingDownload.set(true);
                startDownload();
                startingDownload.set(false);
            }
        } else if (AdDialogManager.Status.isResumable(this.status)) {
            if (!resuming.get()) {
                resuming.set(true);
                mode = status;
                resumeDownload();
            }
        } else if (AdDialogManager.Status.isPaused(this.status)) {
            if (status != 9 && !pausing.get()) {
                pausing.set(true);
                pauseDownload();
            }
        } else if (AdDialogManager.Status.isRetrying(this.status)) {
            // Only the label changes here; the retry itself runs through retryDownload and
            // downloadListener.
            HandlerUtil.runOnUi(new Runnable() {
                @Override
                public void run() {
                    for (a install : listeners) {
                        install.setInstallText("重试中");
                    }
                }
            });
        } else {
            if (!preparing.get()) {
                preparing.set(true);
                mode = status;
                prepareDownload();
                this.networkType = networkType;
            }
        }

    }

    /**
     * With installState 0, a verified ready download launches the installer. With installState 1,
     * a click ends the wait early: the timeout is cancelled and the installed check from
     * checkInstallTask runs at once. installState 2 does nothing.
     */
    public void onInstallClick() {
        if (isInstallable(status) && installState == 0) {
            startDownload();
        } else if (installState == 1) {
            status = 190;
            HandlerUtil.removeCallbacks(checkInstallTask);

            b.㵦().ᢝ(apkPath);
            if (ToastUtil.isAppInstalled(AdConfigManager.getInstance().getContext(), apkPath)) {
                showOpenButton();
            } else {
                showInstallPrompt();
            }
        }
    }

    /**
     * Stores the failure status and restarts the DownloadManager entry. It then deletes the APK
     * file and re-arms downloadListener 15 s out. Removing the task first keeps at most one run
     * pending.
     */
    public void retryDownload(int status) {
        this.status = status;

        HandlerUtil.runOnUi(new UiTask() {
            @Override
            public void runSafely() {
                for (a install : listeners) {
                    install.setInstallText("重试中");
                }
                AdCallback.getInstance().refresh();
            }
        });

        DownloadManager.getInstance().restart(downloadId);
        ByteCodec.cleanApk(apkPath);
        HandlerUtil.removeCallbacks(downloadListener);
        HandlerUtil.postDelayed(downloadListener, 15000L);
    }

    public void release() {

    }

    /**
     * Cancelling downloadListener here stops an earlier retry from firing after this restart.
     */
    public void resetAndRetry() {
        retryCounter.set(0);
        HandlerUtil.removeCallbacks(downloadListener);
        HandlerUtil.runInBackground(new UiTask() {
            @Override
            public void runSafely() {
                DownloadManager.getInstance().restart(downloadId);
            }
        });
        HandlerUtil.runOnUi(new UiTask() {
            @Override
            public void runSafely() {
                AdCallback.getInstance().refresh();
            }
        });
    }

    /**
     * Inserts a fresh DownloadManager record off the UI thread through the static createDownload
     * bridge.
     */
    public void recreateDownload() {
        HandlerUtil.runInBackground(new UiTask() {
            @Override
            public void runSafely() {
                createDownload(DownloadTask.this);
            }
        });
    }

    /**
     * If computeDownloadId gives anything but -1, that id is resumed and status becomes 192, which
     * setStatusAndReset labels 下载中. A result of -1 inserts a new record instead and shows the
     * start toast.
     */
    public void prepareDownload() {
        HandlerUtil.runInBackground(new UiTask() {
            @Override
            public void runSafely() {
                downloadId = ByteCodec.computeDownloadId(url, apkPath);
                if (downloadId != -1L) {
                    resumeDownload();
                    setStatusAndReset(192);
                } else {
                    createDownload(DownloadTask.this);
                    HandlerUtil.runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            showStartToast(fileName);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns early when the APK verifies and the status is ready to install, so a finished file
     * is neither resumed nor reported.
     */
    public void resumeDownload() {
        if (isInstallable(status)) {
            return;
        }

        HandlerUtil.runInBackground(new UiTask() {
            @Override
            public void runSafely() {
                DownloadManager.getInstance().resume(downloadId);
            }
        });

        AdReporter3.reportResume(adModel, mode, sessionId);
    }

    /**
     * Same early return as resumeDownload; the pause call runs in the background.
     */
    public void pauseDownload() {
        if (isInstallable(status)) {
            return;
        }

        HandlerUtil.runInBackground(new UiTask() {
            @Override
            public void runSafely() {
                DownloadManager.getInstance().pause(downloadId);
            }
        });
    }

    /**
     * Launches the installer for the downloaded APK. It sets status 200 and installState 1, then
     * starts the install intent. After that it registers installReceiver under apkPath and arms
     * the 15-minute timeout. The whole body is one try, so an exception in any step skips the
     * steps after it, the timeout included.
     */
    public void startDownload() {
        try {
            status = 200;
            String targetPath = ByteCodec.getInstallPath(AdConfigManager.getInstance().getContext(), apkPath);

            HandlerUtil.runOnUi(new UiTask() {
                @Override
                public void runSafely() {
                    for (a install : listeners) {
                        install.setInstallText("安装中");
                    }
                }
            });

            AdReporter3.reportStart(adModel);
            installState = 1;

            if (Build.VERSION.SDK_INT >= 24) {
                installApkWithProvider(AdConfigManager.getInstance().getContext(), targetPath);
            } else {
                installApkLegacy(AdConfigManager.getInstance().getContext(), targetPath);
            }

            b.㵦().ཛྷ();
            b.㵦().ᜀ(apkPath, installReceiver);
            scheduleTimeout();
        } catch (Exception e) {

        }

    }

    /**
     * 15 × 60 × 1000 = 900,000 ms.
     */
    private static final long INSTALL_TIMEOUT_MS = 15 * 60L * 1000;

    private void scheduleTimeout() {
        HandlerUtil.scheduleDelayed(checkInstallTask, INSTALL_TIMEOUT_MS);
    }

    /**
     * Registered in startDownload. On delivery it resets status to 190 and cancels the pending
     * timeout so checkInstallTask does not also run, then shows the open button.
     */
    private final b.uf5c installReceiver = new b.uf5c() {

        @Override
        public void ഥ(Context context, Intent intent) {
            status = 190;
            HandlerUtil.removeCallbacks(checkInstallTask);
            triggerInstall(DownloadTask.this);
        }
    };

    /**
     * Runs when the timeout expires. It resets status, passes apkPath to b.㵦().ᢝ, and then lets
     * the installed check pick the open button or the install prompt.
     */
    private final Runnable checkInstallTask = new UiTask() {
        @Override
        public void runSafely() {
            status = 190;
            HandlerUtil.removeCallbacks(checkInstallTask);
            b.㵦().ᢝ(apkPath);

            // 检测应用是否已安装，显示相应按钮
            if (ToastUtil.isAppInstalled(AdConfigManager.getInstance().getContext(), apkPath)) {
                triggerInstall(DownloadTask.this);
            } else {
                resetInstallPrompt(DownloadTask.this);
            }
        }
    };

    public boolean isIdle() {
        return status == 190;
    }

    /**
     * Counts idle 190 as well as resumable and ready-to-install statuses.
     */
    public boolean isDownloading() {
        return status == 190 || AdDialogManager.Status.isResumable(status) || AdDialogManager.Status.isReadyToInstall(status);
    }

    /**
     * Only the first call reports; later calls return at once.
     */
    public void reportInstalled() {
        if (ended) {
            return;
        }
        ended = true;
        AdReporter3.reportInstalled(adModel, mode, networkType, sessionId);
    }

    public void reportDownload() {
        if (reported) {
            return;
        }
        reported = true;
        AdReporter3.reportDownloadEvent(adModel, 1, -1, sessionId);
    }

    /**
     * The position goes out with the cancel report on the first call only.
     */
    public void cancelDownload(int position) {
        if (cancelling) {
            return;
        }
        cancelling = true;
        AdReporter3.reportDownloadEvent(adModel, 0, position, sessionId);
    }

    /**
     * Stores the caller's status, so getButtonState and onDownloadStatus see it next.
     */
    public void onPaused(int status) {
        this.status = status;
        HandlerUtil.runOnUi(new UiTask() {
            @Override
            public void runSafely() {
                for (a install : listeners) {
                    install.setInstallText("继续");
                }
            }
        });

        AdReporter3.reportPaused(adModel, sessionId);
    }

    /**
     * Sets 下载中 only on views not already showing it. Then, if speed is positive, it passes percent
     * * 100 / speed with integer division; for example, percent 30 and speed 60 give 50. The speed
     * check keeps a zero divisor out.
     */
    public void onProgress(final long percent, final long speed) {
        HandlerUtil.runOnUi(new UiTask() {
            @Override
            public void runSafely() {
                for (a install : listeners) {
                    if (!"下载中".equals(install.getText().toString())) {
                        install.setInstallText("下载中");
                    }
                }

                if (speed <= 0) {
                    return;
                }

                AdCallback.getInstance().notifyProgress(percent * 100 / speed, title);
            }
        });
    }

    public void removeListener(a listener) {
        if (listener == null) {
            return;
        }

        listeners.remove(listener);
    }

    /**
     * Maps status and installState to a button code, defaulting to 1. Example: a ready-to-install
     * status with installState 1 gives 6. A paused status gives 3, unless it is 190, which stays
     * 1.
     */
    public int getButtonState() {
        int result = 1;

        if (AdDialogManager.Status.isReadyToInstall(status)) {
            if (installState == 2) {
                result = 7; // ready_to_open
            } else if (installState == 1) {
                result = 6; // installing
            } else if (installState == 0) {
                result = 4; // ready (idle)
            }
        } else if (AdDialogManager.Status.isRetrying(status)) {
            result = 5;
        } else if (AdDialogManager.Status.isResumable(status)) {
            result = 2;
        } else if (status != 190 && AdDialogManager.Status.isPaused(status)) {
            result = 3;
        }

        return result;
    }

    /**
     * Clears the three onDownloadStatus guards so the next update can act again. On the UI thread,
     * 192 shows 下载中 and a resumable status shows 继续; other values leave labels unchanged.
     */
    public void setStatusAndReset(final int status) {
        preparing.set(false);
        resuming.set(false);
        pausing.set(false);

        this.status = status;

        HandlerUtil.runOnUi(new UiTask() {
            @Override
            public void runSafely() {
                if (status == 192) {
                    for (a install : listeners) {
                        install.setInstallText("下载中");
                    }
                } else if (AdDialogManager.Status.isResumable(DownloadTask.this.status)) {
                    for (a install : listeners) {
                        install.setInstallText("继续");
                    }
                }

            }
        });
    }

    /**
     * Static accessors let code outside an instance read and write its private state. The setters
     * return the value they stored.
     */
    public static String getUrl(DownloadTask downloadTask) {
        return downloadTask.url;
    }

    public static int getStatus(DownloadTask downloadTask) {
        return downloadTask.status;
    }

    public static int setStatus(DownloadTask downloadTask, int status) {
        downloadTask.status = status;
        return status;
    }

    public static String getTitle(DownloadTask downloadTask) {
        return downloadTask.title;
    }

    public static String getFileName(DownloadTask downloadTask) {
        return downloadTask.fileName;
    }

    public static CopyOnWriteArrayList getListeners(DownloadTask downloadTask) {
        return downloadTask.listeners;
    }

    public static long getDownloadId(DownloadTask downloadTask) {
        return downloadTask.downloadId;
    }

    public static long setDownloadId(DownloadTask downloadTask, long downloadId) {
        downloadTask.downloadId = downloadId;
        return downloadId;
    }

    public static String getApkPath(DownloadTask downloadTask) {
        return downloadTask.apkPath;
    }

    /**
     * Inserts a row holding the URL, a placeholder title, a hint built from apkPath, a visibility
     * value and apkPath itself, and keeps the returned id. If an exception is thrown, downloadId
     * keeps its previous value.
     */
    private void createDownloadRecord() {
        try {
            ContentValues values = new ContentValues();
            values.put("uri", url);
            values.put("title", "下载中...");
            values.put("hint", ByteCodec.buildHint(apkPath));
            values.put("visibility", Integer.valueOf(3));
            values.put("extra_one", apkPath);
            downloadId = DownloadManager.getInstance().insert(values);
        } catch (Exception ignored) {

        }
    }

    public static AtomicInteger getRetryCounter(DownloadTask downloadTask) {
        return downloadTask.retryCounter;
    }

    /**
     * Static bridges through which the anonymous tasks above reach private methods.
     */
    public static void triggerInstall(DownloadTask downloadTask) {
        downloadTask.showOpenButton();
    }

    public static void resetInstallPrompt(DownloadTask downloadTask) {
        downloadTask.showInstallPrompt();
    }

    public static void createDownload(DownloadTask downloadTask) {
        downloadTask.createDownloadRecord();
    }

    /**
     * Returns the same timeout Runnable instance, so callers can cancel or post it by identity.
     */
    public static Runnable getInstallCheckTask(DownloadTask downloadTask) {
        return downloadTask.checkInstallTask;
    }

}
