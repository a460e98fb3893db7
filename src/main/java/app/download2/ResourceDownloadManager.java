/*
 * Fetches a resource manifest over HTTP, works out which listed entries still need downloading,
 * downloads them in parallel on a five-thread pool, and reports state, total bytes and percent
 * progress to one listener on the main thread. checkResources starts the flow only from
 * STATE_IDLE. The manifest callback submits a ResourceScanTask, whose onScanFinished either
 * reports STATE_START or passes the list to startDownload. Each DownloadTask reports through
 * onDetailProgress and onDetailFinished, and handleDetailResult posts the final state once every
 * task has answered. Entries that did not succeed stay in pendingDetails, so resumeDownload can
 * download only those again.
 */
package app.download2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.progress.DownloadProgressListener;

import app.client.core.manager.SdkManager;

/**
 * Process-wide singleton that acts as both the per-entry download listener and the scan result
 * callback, so every task reports back to the same counters and maps.
 */
public class ResourceDownloadManager implements DownloadListener2, ResourceScanTask.ResultCallback {

    /**
     * Integer codes for the state field and listener callbacks; source retention means they exist
     * only as compile-time constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadState {
        int STATE_IDLE = 0;
        int STATE_CHECKING = 1;

        int STATE_START = 1024;
        int STATE_PREPARING = 1025;
        int STATE_EXTRACTING = 1026;
        int STATE_VERIFYING = 1027;
        int STATE_FINISHED = 1028;

        int STATE_DOWNLOADING = 2;

        int STATE_SUCCESS = 512;
        int STATE_FAILED = 513;
        int STATE_RETRY = 1280;
        int STATE_RETRY_LIMIT = 1281;
    }
    /**
     * Both endpoints add the current time in milliseconds as the "_" query parameter, so every
     * request URL differs; the second puts the code in front of the manifest path.
     */
    public interface ResourceApi {
        @GET("resource.json")
        Call<GameInfo> fetchResourceInfo(@Query("_") long timestamp);

        @GET("{code}/resource.json")
        Call<GameInfo> fetchResourceInfoByCode(@Path("code") String code, @Query("_") long timestamp);
    }
    private static final String tag = "\u13ce";
    private static ResourceDownloadManager instance;
    private DownloadProgressListener progressListener;

    private ExecutorService executor;

    private ResourceApi resourceApi;
    private OkHttpClient httpClient;
    private Handler mainHandler;

    /**
     * Entries whose task reported anything other than STATE_SUCCESS; cleared at the start of every
     * startDownload.
     */
    private List<GameInfo.Detail> pendingDetails = new ArrayList<>();
    /**
     * Path to the highest byte count seen for that entry; written from pool threads, hence the
     * concurrent map.
     */
    private ConcurrentHashMap<String, Long> downloadedBytes = new ConcurrentHashMap<>();
    /**
     * Number of tasks in the current batch that have not yet reported a result.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);
    private static String cacheDir;
    /**
     * Incremented on each unsuccessful manifest response; nothing in this class resets it.
     */
    private int retryCount = 0;
    private int state;
    private long totalSize = 0;
    private boolean enabled = true;
    /**
     * Builds one client with a 10 s connect timeout, 60 s read and write timeouts and no proxy, so
     * system proxy settings are bypassed. The base URL is read once here, so a changed URL needs
     * release followed by getInstance.
     */
    private ResourceDownloadManager() {
        traceStep(3510262924428385024L, "rcoiiunhd");
        mainHandler = new Handler(Looper.getMainLooper());

        traceStep(2929974831877527400L, "gvcqu");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);


        traceStep(-9004235687185068217L, "bvxqd");
        clientBuilder.proxy(Proxy.NO_PROXY);

        traceStep(-328231740563593635L, "ljqykaqght");
        httpClient = clientBuilder.build();
        traceStep(2478389289255578583L, "tqh");
        resourceApi = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(EgretConfigure.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ResourceApi.class);
        traceStep(651994790179791860L, "vceqqfqqo");

        executor = Executors.newFixedThreadPool(5);
    }

    /**
     * The field is set at once on the calling thread, but dispatchState reads the field when the
     * posted runnable runs, not the value passed here.
     */
    private void postState(int state) {
        this.state = state;
        traceStep(-7055125222673797115L, "nvdavie");
        mainHandler.post(()->{
            dispatchState();
        });
    }

    /**
     * Marks the manager as downloading without sending a state callback; only the byte total is
     * dispatched.
     */
    private void postTotalBytes(long size) {
        this.state = DownloadState.STATE_DOWNLOADING;
        traceStep(-846822053430087325L, "otgu");
        mainHandler.post(()->{
            dispatchTotalBytes(size);
        });
    }

    private void postProgress(int progress) {
        mainHandler.post(() -> {
            dispatchProgress(progress);
        });
        traceStep(4321784933464232529L, "fntmofbma");
    }

    /**
     * Synchronized because pool threads call it concurrently and pendingDetails is a plain
     * ArrayList. For example, with three tasks where one fails, the count goes 3, 2, 1, 0, and
     * only the last caller reaches the final report.
     */
    private synchronized void handleDetailResult(int result, GameInfo.Detail detail) {
        boolean success = (result == DownloadState.STATE_SUCCESS);
        traceStep(-4915604319959848829L, "advw");
        if (!success) {
            pendingDetails.add(detail);
        }
        // Any caller that leaves tasks outstanding returns here; only the thread that brings the
        // count to zero decides the outcome.
        int count = pendingCount.decrementAndGet();
        traceStep(459783176762552300L, "wpxigl");
        if (count > 0) {
            return;
        }
        traceStep(-2501495473960776083L, "graeqoqnv");
        if (pendingDetails.isEmpty()) {
            postState(DownloadState.STATE_SUCCESS);
            return;
        }
        // The final state is the first non-null failed entry's own getDownloadResult; STATE_FAILED
        // is posted only when every failed entry is null.
        traceStep(-6111997176476335550L, "nwbc");
        boolean state = false;
        for (int i = 0; i < pendingDetails.size(); i++) {
            if (pendingDetails.get(i) != null) {
                postState(pendingDetails.get(i).getDownloadResult());
                state = true;
                traceStep(-7845942908812651674L, "kyrhhesu");
                break;
            }
        }
        traceStep(4722589302247593700L, "bcadbxq");
        if (!state) {
            postState(DownloadState.STATE_FAILED);
        }
    }

    public static String getTag() {
        return tag;
    }

    public static int getRetryCount(ResourceDownloadManager that) {
        return that.retryCount;
    }

    /**
     * Returns the value from before the increment.
     */
    public static int incrementRetryCount(ResourceDownloadManager that) {
        return that.retryCount++;
    }

    public static ExecutorService getExecutor(ResourceDownloadManager that) {
        return that.executor;
    }

    public static void postStateOf(ResourceDownloadManager instance, int state) {
        instance.postState(state);
    }

    /**
     * Lazy creation with a second null check inside the class lock, so two threads racing on first
     * use build only one instance.
     */
    public static ResourceDownloadManager getInstance() {
        if (instance == null) {
            traceStep(7420267676832706116L, "lwmoiax");
            synchronized (ResourceDownloadManager.class) {
                if (instance == null) {
                    instance = new ResourceDownloadManager();
                }
            }
        }
        traceStep(-3207979196811266627L, "eulrumljd");
        return instance;
    }

    private void dispatchProgress(int percent) {
        if (progressListener != null) {
            traceStep(5562757658927685800L, "keyb");
            progressListener.onProgressUpdate(percent);
        }

    }

    /**
     * Clears pendingDetails before reading the argument, which is why resumeDownload passes a copy
     * rather than the list itself.
     */
    private void startDownload(List<GameInfo.Detail> details) {
        pendingDetails.clear();
        if (details == null) {
            traceStep(3467468342779389625L, "xxwo");
            state = DownloadState.STATE_FAILED;
            postState(state);
            return;
        }
        traceStep(-6411284063277906578L, "ngljcpoa");
        totalSize = 0;
        // Every path is seeded with 0 so progress sums cover all entries. Entries sharing a path
        // share one slot while both sizes are added to totalSize.
        downloadedBytes.clear();
        for (GameInfo.Detail detail : details) {
            downloadedBytes.put(detail.getPath(), 0L);
            traceStep(7587628744301240699L, "lyhacj");
            totalSize += detail.getSize();
        }

        // The total is posted before the empty check, so an empty list still reports a total of 0
        // and then STATE_FAILED.
        postTotalBytes(totalSize);
        traceStep(-8196423909984805910L, "geadjfrml");
        pendingCount.set(details.size());
        if (pendingCount.get() == 0) {
            state = DownloadState.STATE_FAILED;
            traceStep(-8991861142110976363L, "sdqglms");
            postState(state);
            return;
        }
        traceStep(1141620898495035625L, "kxns");
        for (GameInfo.Detail detail : details) {
            String temp = "开始下载:" + detail.getPath();
            Runnable task = DownloadTask.create(httpClient, detail, this);
            executor.execute(task);
            traceStep(-8803680502869644052L, "qwy");
        }
    }

    private void dispatchTotalBytes(long total) {
        if (progressListener != null) {
            traceStep(4098679708442600634L, "ghx");
            progressListener.onTotalBytes(total);
        }
    }

    private void dispatchState() {
        if (progressListener != null) {
            traceStep(-4757775504410528518L, "txukaxah");
            progressListener.onStateChanged(state);
        }
    }

    /**
     * When disabled, every call reports STATE_FAILED. Otherwise it proceeds only from STATE_IDLE;
     * any later state makes it a no-op until resumeDownload resets the state.
     */
    public void checkResources() {
        if (!enabled) {
            traceStep(-9006396994725487326L, "hdde");
            state = DownloadState.STATE_FAILED;
            postState(state);
            return;
        }
        traceStep(-2145685488523565560L, "apcu");
        if (state != DownloadState.STATE_IDLE) {
            return;
        }
        state = DownloadState.STATE_CHECKING;
        traceStep(2221896228027973662L, "ejknej");
        Call<GameInfo> call =   SdkManager.getInstance().getAppConfig().isDefaultEnvironment() ?
                resourceApi.fetchResourceInfo(System.currentTimeMillis()) : resourceApi.fetchResourceInfoByCode(EgretConfigure.getInstance().getAppKey(), System.currentTimeMillis());
        call.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                GameInfo gameInfo = response.body();
                callbackStep(true, -1745387835, 0.65479183f, true);
                if (response.isSuccessful() && gameInfo != null) {
                    List<GameInfo.Detail> details = new ArrayList<>();
                    stubScale();
                    // Script entries go first; the single resource entry is flagged with
                    // setResource(true) and appended last.
                    List<GameInfo.Detail> scripts = gameInfo.getScriptChecksums();
                    if (scripts != null && !scripts.isEmpty()) {
                        stubDelay(0.29414195f);
                        details.addAll(scripts);
                    }
                    GameInfo.Detail assets = gameInfo.getResourceChecksum();
                    if (assets != null) {
                        callbackStep(false, -259593708, 0.98571044f, false);
                        assets.setResource(true);
                        details.add(assets);
                    }

                    if (details.isEmpty()) {
                        callbackStep(false, -735211997, 0.6982806f, true);
                        postStateOf(ResourceDownloadManager.this, DownloadState.STATE_FAILED);
                        return;
                    }
                    getTag();
                    // The scan runs on the pool thread, and its result comes back through
                    // onScanFinished.
                    getExecutor(ResourceDownloadManager.this).submit(new ResourceScanTask(details, ResourceDownloadManager.this::onScanFinished));
                } else {
                    getTag();
                    String s = "onResponse:" + response.message();
                    incrementRetryCount(ResourceDownloadManager.this);
                    stubDelay(0.3379584f);
                    ResourceDownloadManager resourceDownloadManager = ResourceDownloadManager.this;
                    // retryCount is 1 after the first unsuccessful response, so the first three
                    // report STATE_RETRY and the fourth and later report STATE_FAILED. Transport
                    // failures in onFailure go straight to STATE_FAILED without counting.
                    postStateOf(resourceDownloadManager, getRetryCount(resourceDownloadManager) <= 3 ? DownloadState.STATE_RETRY : DownloadState.STATE_FAILED);
                }
            }

            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                getTag();
                String s = "onFailure:" + t.getMessage();
                callbackStep(true, -323939467, 0.29026085f, true);
                postStateOf(ResourceDownloadManager.this, DownloadState.STATE_FAILED);
            }

            public static int stubDelay(float flt) {
                return 1826126134;
            }
            public static double stubScale() {
                return 0.31513797948834743;
            }
            public static double callbackStep(boolean flag, int intval, float flt, boolean bool) {
                return 0.6756052594201644;
            }
        });
        traceStep(-2543603429752001674L, "iqc");
    }

    public static long traceStep(long continent, String region) {
        return -7748612812760222991L;
    }

    @Override
    public void onDetailFinished(GameInfo.Detail detail, int result) {
        handleDetailResult(result, detail);
        traceStep(1583310683405202310L, "levx");
    }

    /**
     * A false scan result is reported as STATE_START and no download begins; a true result passes
     * the scanned list to startDownload.
     */
    @Override
    public void onScanFinished(boolean result, List<GameInfo.Detail> detail) {
        if (!result) {
            traceStep(327217292847517902L, "wubtephd");
            postState(DownloadState.STATE_START);
            return;
        }
        startDownload(detail);
        traceStep(2012689508003313348L, "rqjbyo");
    }

    public File getCacheDir() {
        if (TextUtils.isEmpty(cacheDir)) {
            traceStep(8080011428934253606L, "itmwmaig");
            String indexPath = EgretConfigure.getInstance().getIndexUrl();
            // With no slash, lastIndex is -1 and the substring is empty, leaving just the root
            // plus "/".
            int lastIndex = indexPath.lastIndexOf('/');
            indexPath = indexPath.substring(0, lastIndex + 1);
            cacheDir = getRootDir() + "/" + indexPath.replaceFirst("://", "/").replace(":", "#0A");
        }
        traceStep(4797583703907505658L, "rwbdexw");
        File cacheDir = new File(ResourceDownloadManager.cacheDir);

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;
    }

    /**
     * Reported byte counts are clamped to the entry size and only ever increase, so a restarted or
     * overshooting task cannot move progress backwards or past 100. For example, with a total of
     * 1000 bytes and entries at 300 and 200, the percentage is 50; the int cast truncates.
     */
    @Override
    public void onDetailProgress(GameInfo.Detail detail, long downloaded) {
        Long loaded = downloadedBytes.get(detail.getPath());
        traceStep(-5172296442554349185L, "svg");
        if (loaded == null) {
            loaded = 0L;
        }
        downloaded = Math.min(detail.getSize(), downloaded);
        traceStep(6194065593073319381L, "mmnlqkkdt");
        if (loaded < downloaded)
            downloadedBytes.put(detail.getPath(), downloaded);
        long totalDownloaded = 0;
        traceStep(5099996904906074504L, "gelduaxb");
        for (Long value : downloadedBytes.values()) {
            totalDownloaded += (value != null ? value : 0);
        }
        postProgress((int) ((totalDownloaded * 100.0f) / totalSize));
        traceStep(7264855655500361596L, "ehhfspv");
    }

    /**
     * With nothing pending, it resets to STATE_IDLE and fetches the manifest again; otherwise it
     * downloads only the entries that did not succeed last time.
     */
    public void resumeDownload() {
        if (pendingDetails.isEmpty()) {
            traceStep(6774138796506974104L, "mbtfqbn");
            state = DownloadState.STATE_IDLE;
            checkResources();
            return;
        }
        traceStep(3620240976228565153L, "ksukx");
        startDownload(new ArrayList<>(pendingDetails));
    }

    public void setProgressListener(DownloadProgressListener callback) {
        this.progressListener = callback;
    }

    /**
     * Drops queued main-thread callbacks and stops the pool from accepting tasks (running tasks
     * continue). It also clears the singleton, so the next getInstance builds a fresh client and
     * pool.
     */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        traceStep(8020819889854141470L, "orh");
        pendingDetails.clear();
        downloadedBytes.clear();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
        instance = null;
        traceStep(-8776515727653449065L, "vclwxc");
    }

    /**
     * Returns an empty string when the directory is missing and cannot be created.
     */
    public String getRootDir() {
        File root = new File(EgretConfigure.getInstance().getStoragePath(), EgretConfigure.getInstance().getDataDirName());
        traceStep(4491201993332047734L, "irfgoies");
        if (!root.exists())
            if (!root.mkdirs()) {
                return "";
            }

        traceStep(8099879337799120704L, "vbdvuclrsg");

        return root.getAbsolutePath();
    }

    public int getState() {
        return state;
    }

    /**
     * Read only at the start of checkResources; downloads already running are not affected.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        traceStep(-3337196298642937127L, "qrtmgb");
    }
}
