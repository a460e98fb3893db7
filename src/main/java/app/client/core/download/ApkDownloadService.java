/*
 * Downloads an APK from the URL in the start intent's "appurl" extra, showing progress in
 * notification 0, and opens the package installer when the file is complete. onStartCommand builds
 * the notification and starts a DownloadTask. The task's background step runs downloadFile, which
 * checks free space and creates the target file, then streams into it and updates the
 * notification. The result code comes back to onPostExecute, which shows the final status and
 * stops the service. The notification fields are shared across all of these steps, and apkFile is
 * only set once the space check passes.
 */
package app.client.core.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.client.core.R;

import app.ads6.ResourceHelper;
import app.ads6.StorageUtils;

/**
 * Started-only service: every path in DownloadTask ends with stopSelf, so each start command
 * performs one download.
 */
public class ApkDownloadService extends Service {

    /**
     * Built once in onStartCommand, then changed from the worker thread for progress and from
     * onPostExecute for the final status, always under notification id 0.
     */
    private Notification notification;
    private NotificationManager notificationManager;
    private String appName = null;
    private String downloadUrl = null;
    private File downloadDir = null;
    /**
     * Stays null until hasEnoughSpace succeeds; it is used in onPostExecute only when the result
     * is RESULT_OK, which requires that success.
     */
    private File apkFile = null;

    //通知的默认点击Intent
    private Intent mainIntent;
    private PendingIntent contentPendingIntent;

    private static final float KILOBYTE = 1024f;
    private static final float MEGABYTE = 1024f * 1024f;
    private static final float GIGABYTE = 1024f * 1024f * 1024f;

    /**
     * Result codes passed from downloadFile through doInBackground to onPostExecute; a code
     * matching none of these three leaves the notification unchanged and the service running.
     */
    private static final int RESULT_OK = 1;
    private static final int RESULT_NO_MEMORY = -1;
    private static final int RESULT_ERROR = -2;

    /**
     * Binding is not supported, so clients must use startService with the "appurl" extra.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            appName = getResources().getString(R.string.app_name);
            downloadUrl = intent.getStringExtra("appurl");

            RemoteViews contentView;
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            int smallIcon = ResourceHelper.getMipmapId(getApplicationContext(), "ic_launcher");
            Bitmap bigIcon = ResourceHelper.loadNotificationIcon(getApplication(),"ic_launcher");
            contentView = new RemoteViews(getPackageName(),R.layout.qfq_download_notification);
            contentView.setImageViewBitmap(R.id.imageIv,bigIcon);

            NotificationCompat.Builder builder = createNotificationBuilder(this, notificationManager);
            builder.setSmallIcon(smallIcon).setLargeIcon(bigIcon).setContent(new RemoteViews(getPackageName(), R.layout.qfq_download_notification)).setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE);

            notification = builder.build();
            notification.icon = smallIcon;

            String newNoticeTv = "正在下载 " + appName;

            notification.tickerText = newNoticeTv;
            notification.when = System.currentTimeMillis();
            mainIntent = new Intent();
            mainIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");

            int intentFlag = PendingIntent.FLAG_ONE_SHOT;
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE replaces
            // FLAG_ONE_SHOT rather than being added to it.
            if (Build.VERSION.SDK_INT >= 31) {
                intentFlag = PendingIntent.FLAG_IMMUTABLE;
            }
            contentPendingIntent = PendingIntent.getActivity(this, 0, mainIntent, intentFlag);
            notification.contentIntent = contentPendingIntent;
            contentPendingIntent.cancel();
            contentView = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            notification.contentView = contentView;

            notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " " + "正在下载");
            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");
            notificationManager.notify(0, notification);
            builder.build();

            // The download runs in the background; this method returns at once.
            new DownloadTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the process is killed, the system restarts the service and resends the same intent,
        // so the URL is read again.
        return Service.START_REDELIVER_INTENT;
    }

    private int downloadFile(String downloadUrlStr) {
        int downloadTaskResult = RESULT_OK;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {

            URL url = new URL(downloadUrlStr);
            connection = (HttpURLConnection) url.openConnection();
            // Any status other than 200, including redirects that are not followed, counts as
            // RESULT_ERROR.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // getContentLength returns -1 when the server sends no length; that value still
                // passes into the space check and the progress math below.
                long contentLength = connection.getContentLength();

                // Must run before the stream is opened, because on success it also creates
                // apkFile; with a length of -1 the check asks for just under 1 MiB free.
                if (!hasEnoughSpace(contentLength)) {
                    return RESULT_NO_MEMORY;
                }
                inputStream = connection.getInputStream();

                if (inputStream != null) {
                    fileOutputStream = new FileOutputStream(apkFile, false);
                    byte[] buffer = new byte[4096];
                    int readLen;
                    long readCount = 0;
                    int totalProgress = 0;
                    while ((readLen = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, readLen);
                        readCount += readLen;
                        // The first chunk always updates the notification, and each later update
                        // moves the threshold up by 5. For example, with 10 MB total the next
                        // updates come once 5%, 10%, 15% have been read. With an unknown length
                        // the percent is negative, so only the first chunk updates.
                        if (totalProgress == 0 || (int) ((100 * readCount) / contentLength) >= totalProgress) {
                            totalProgress += 5;
                            // 更新通知栏进度
                            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(readCount, contentLength));
                            notificationManager.notify(0, notification);
                        }

                    }
                    fileOutputStream.flush();
                    // A download is rejected when the length is known and the byte count differs;
                    // with an unknown length, whatever arrived is accepted.
                    if (contentLength >= 0 && readCount != contentLength) {
                        downloadTaskResult = RESULT_ERROR;
                    }

                } else {
                    downloadTaskResult = RESULT_ERROR;
                }

            } else {
                downloadTaskResult = RESULT_ERROR;
            }

        } catch (Exception e) {
            e.printStackTrace();
            downloadTaskResult = RESULT_ERROR;
        } finally {

            try {

                if (fileOutputStream != null) {
                    fileOutputStream.close();

                }

                if (inputStream != null) {
                    inputStream.close();
                }

                if (connection != null) {
                    connection.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return downloadTaskResult;

    }

    /**
     * 判断存储空间是否足够（预留1MB），足够时准备下载目录
     *
     * @param totalbyteSize 文件大小
     */
    private boolean hasEnoughSpace(long totalbyteSize) {
        // Keeps 1 MiB spare: a 10 MiB file (10,485,760 bytes) needs more than 11,534,336 free
        // bytes.
        long surplusSize = 1024 * 1024;
        totalbyteSize += surplusSize;
        boolean isHasEnoughSpace = false;
        boolean isExternalStorage = StorageUtils.isExternalMounted();
        // Prefers external storage when it is mounted and has room, and falls back to internal
        // storage otherwise. The storage that passes also decides where prepareDownloadDir puts
        // the file.
        if (isExternalStorage) {
            long externalFreeBytes = StorageUtils.getExternalFreeBytes(getApplicationContext());
            if (externalFreeBytes > totalbyteSize) {
                isHasEnoughSpace = true;
                prepareDownloadDir(true);
            } else {
                long internalFreeBytes = StorageUtils.getDataFreeBytes();
                if (internalFreeBytes > totalbyteSize) {
                    isHasEnoughSpace = true;
                    prepareDownloadDir(false);
                }
            }
        } else {
            long internalFreeBytes = StorageUtils.getDataFreeBytes();
            if (internalFreeBytes > totalbyteSize) {
                isHasEnoughSpace = true;
                prepareDownloadDir(false);
            }
        }
        return isHasEnoughSpace;

    }

    private void prepareDownloadDir(boolean isExternalStorage) {
        if (isExternalStorage) {
            downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            downloadDir = getFilesDir();
        }
        // The file name comes from the app name, so every download overwrites the same file.
        apkFile = new File(downloadDir.getPath(), appName + ".apk");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();

            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rounds to one decimal place: 1536 gives 1536/1024 = 1.5, then 15 after scaling, so "1.5KB".
     * Values under 1 KiB still show a decimal, as in "500.0B". Negative values and sizes of 1 GiB
     * or more return "", so an unknown length of -1 prints as an empty string.
     */
    public static String formatSize(long byteNum) {
        if (byteNum >= 0 && byteNum < KILOBYTE) {
            return Math.round(byteNum * 10) / 10.0 + "B";
        } else if (byteNum >= KILOBYTE && byteNum < MEGABYTE) {
            return Math.round((byteNum / KILOBYTE) * 10) / 10.0 + "KB";
        } else if (byteNum >= MEGABYTE && byteNum < GIGABYTE) {
            return Math.round((byteNum / MEGABYTE) * 10) / 10.0 + "MB";
        } else {
            return "";
        }
    }

    /**
     * Returns "(0.0%)" when total is 0 to avoid dividing by zero; otherwise 512 of 1024 gives
     * "(50.0%)". DecimalFormat uses the default locale's decimal separator.
     */
    public static String formatPercent(long count, long total) {
        String result;
        if (total == 0) {
            result = "0.0";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            result = decimalFormat.format(((double) count / total) * 100);

        }

        result = "(" + result + "%" + ")";
        return result;
    }

    /**
     * Produces text like "1.5KB/10.0MB (0.0%)" for the notification's speed line.
     */
    public static String formatProgress(long count, long total) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(formatSize(count)).append("/").append(formatSize(total)).append(" ").append(formatPercent(count, total));
        return stringBuffer.toString();

    }


    /**
     * Inner, not static, so both steps can use the service's fields. doInBackground runs off the
     * main thread, and onPostExecute runs on the main thread once the download finishes.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {


        @Override
        public Integer doInBackground(Void... voids) {
            int result = downloadFile(downloadUrl);
            return result;
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);

            if (result == RESULT_OK) {
                // Made readable to all apps so the installer can read it from the pre-N file URI.
                apkFile.setReadable(true, false);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri(android7.0需要这句，只有这个作用)
                    uri = FileProvider.getUriForFile(ApkDownloadService.this.getApplicationContext(), ApkDownloadService.this.getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(apkFile);
                }
                // Needed because the activity is started from a Service context, which has no task
                // of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");

                int intentFlag = PendingIntent.FLAG_ONE_SHOT;
                if (Build.VERSION.SDK_INT >= 31) {
                    intentFlag = PendingIntent.FLAG_IMMUTABLE;
                }
                // The same installer intent is shown in the notification and started at once.
                // Tapping the notification later reopens the installer.
                contentPendingIntent = PendingIntent.getActivity(ApkDownloadService.this, 0, intent, intentFlag);
                notification.contentIntent = contentPendingIntent;

                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");

                notification.tickerText = appName + "下载完成";
                notification.when = System.currentTimeMillis();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;

                notificationManager.notify(0, notification);
                startActivity(intent);

                ApkDownloadService.this.stopSelf();

            } else if (result == RESULT_NO_MEMORY) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                ApkDownloadService.this.stopSelf();
            } else if (result == RESULT_ERROR) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv,"下载失败");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                ApkDownloadService.this.stopSelf();
            }
        }
    }

    private NotificationCompat.Builder createNotificationBuilder(Context c, NotificationManager mNotificationManager) {
        // The package name serves as both the channel id and the group id, so repeated starts
        // reuse one channel; creating a channel that already exists does not reset the importance
        // or sound settings.
        String channelId = c.getPackageName();
        String channelName = c.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance but with no lights, vibration or sound, and hidden on the lock
            // screen. On devices below O these settings are skipped and the builder just carries
            // the id.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (mNotificationManager != null) {
                NotificationChannelGroup group = new NotificationChannelGroup(channelId, channelName);
                mNotificationManager.createNotificationChannelGroup(group);
                channel.setGroup(group.getId());
                mNotificationManager.createNotificationChannel(channel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(c, channelId).setAutoCancel(true).setOngoing(false).setVibrate(new long[]{0}).setSound(null);
        return builder;
    }
}
