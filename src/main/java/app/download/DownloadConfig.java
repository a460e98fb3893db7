/*
 * Holds the settings a downloader reads, with every value set through the nested Builder and
 * copied into public, still-mutable fields. Callers chain setters and then call build(). build()
 * fills in unset values (two concurrent tasks, the default directory, a default task store, and a
 * database built from the AdConfigManager context). It then wraps the connector in a
 * ConnectorWrapper that also gets that database, and hands itself to the private constructor. The
 * constructor copies each value through the Builder's static getters, so later changes to the
 * Builder do not reach a config that was already built.
 */
package app.download;

import android.text.TextUtils;

import app.ads4.AdConfigManager;
import app.download.callback.DownloadStateQuery;
import app.download.callback.DownloadTask;
import app.download.interceptor.Interceptor2;

import java.net.Proxy;

/**
 * 如果还需要对某些实现进行自定义，可以配置的项。下载器在 {@link Builder} 中添加相关配置即可。
 */
public class DownloadConfig {
    /**
     * Task存储
     */
    public DownloadTask storage;
    /**
     * Database存储
     */
    public DownloadDatabase database;
    /**
     * 下载器与下载队列控制器的连接
     */
    public DownloadStateQuery connector;
    /**
     * task拦截器
     */
    public Interceptor2 interceptor;

    /**
     * 是否允许断点续传
     */
    public boolean allowResume;
    /**
     * 网络连接读取的超时时间
     */
    public int readTimeoutMs;
    /**
     * 网络连接超时时间
     */
    public int connectTimeoutMs;
    /**
     * 同时并发的任务数
     */
    public int concurrentNum;
    /**
     * 文件IO缓存大小
     */
    public int bufferSize;
    /**
     * 下载文件存放的路径
     */
    public String downloadDir;
    /**
     * 连接时使用的代理
     */
    public Proxy proxy;
    /**
     * 建立连接失败时的最大重试次数限制
     */
    public int maxRetry;
    /**
     * 下载时的回调间隔（ms）
     */
    public int progressGapMs;
    /**
     * 文件完整性校验
     */
    public boolean verifyFile;
    /**
     * 如果本地文件已经存在，是否继续下载
     */
    public boolean forceRedownload;
    /**
     * 是否支持断点下载
     */
    public boolean supportBreakpoint;
    /**
     * 是否允许在移动网络下载
     */
    public boolean downloadInMobile;
    /**
     * 任务创建后，是否自动开始下载
     */
    public boolean autoStart;

    @Override
    public String toString() {
        // Only five of the settings appear here, labelled with m-prefixed names that differ from
        // the field names; timeouts, retry, proxy and the flags are left out.
        return "DownloadConfig==>mConcurrentNum:" + concurrentNum + " mDownloadDir:" + downloadDir
                + " mDownloadInMobile:" + downloadInMobile + " mAutoStartDownload:" + autoStart
                + " mDownloadProgressGapMs:" + progressGapMs;
    }

    /**
     * Private, so build() is the only way in; it runs after build() has replaced defaults and
     * wrapped the connector. verifyFile and forceRedownload are read straight from the Builder
     * because those two Builder fields are public.
     */
    private DownloadConfig(Builder builder) {
        this.concurrentNum = Builder.getConcurrentNum(builder);
        this.downloadDir = Builder.getDownloadDir(builder);
        this.downloadInMobile = Builder.getDownloadInMobile(builder);
        this.storage = Builder.getStorage(builder);
        this.database = Builder.getDatabase(builder);
        this.connector = Builder.getConnector(builder);
        this.interceptor = Builder.getInterceptor(builder);
        this.autoStart = Builder.getAutoStart(builder);
        this.allowResume = Builder.getAllowResume(builder);
        this.readTimeoutMs = Builder.getReadTimeout(builder);
        this.connectTimeoutMs = Builder.getConnectTimeout(builder);
        this.maxRetry = Builder.getMaxRetry(builder);
        this.bufferSize = Builder.getBufferSize(builder);
        this.proxy = Builder.getProxy(builder);
        this.verifyFile = builder.verifyFile;
        this.forceRedownload = builder.forceRedownload;
        this.supportBreakpoint = Builder.getSupportBreakpoint(builder);
        this.progressGapMs = Builder.getProgressGapMs(builder);
    }

    /**
     * {@link DownloadConfig} 的建造者
     */
    public static class Builder {
        private DownloadTask storage;
        private DownloadStateQuery connector;
        private DownloadDatabase database;
        private Interceptor2 interceptor;
        /**
         * readTimeoutMs and connectTimeoutMs get their defaults in the instance initializer below,
         * not here.
         */
        private int readTimeoutMs;
        private int connectTimeoutMs;
        private String downloadDir;
        /**
         * Zero means "unset"; setConcurrentNum only accepts positive values, and build() turns a
         * remaining zero into 2.
         */
        private int concurrentNum;
        private boolean downloadInMobile = true;
        private boolean autoStart = false;
        /**
         * Default progress interval; setProgressGapMs stores any int without a range check.
         */
        private int progressGapMs = 500;
        private boolean allowResume = false;
        private Proxy proxy = null;
        /**
         * Default retry limit; setMaxRetry stores any value without a check, including zero or
         * negative.
         */
        private int maxRetry = 5;
        /**
         * Public as well as settable, so these two can be changed directly on the Builder before
         * build().
         */
        public boolean verifyFile = true;
        public boolean forceRedownload = false;
        /**
         * Default IO buffer size in bytes; setBufferSize does no validation.
         */
        private int bufferSize = 8192;
        private boolean supportBreakpoint = true;

        // 以下参数采用默认值
        {
            // The initializer runs before the constructor body, so every Builder starts with a
            // 30000 ms read timeout and a 15000 ms connect timeout.
            readTimeoutMs = 30000;
            connectTimeoutMs = 15000;
        }

        /**
         * A null or empty directory is allowed here; build() replaces it with
         * Defaults.DOWNLOAD_DIR.
         */
        public Builder(String downloadDir) {
            this.downloadDir = downloadDir;
        }

        /**
         * The getters are static and take the Builder as an argument; DownloadConfig's constructor
         * uses them to read the private fields.
         */
        static public boolean getDownloadInMobile(Builder builder) {
            return builder.downloadInMobile;
        }

        static public int getConnectTimeout(Builder builder) {
            return builder.connectTimeoutMs;
        }

        static public int getConcurrentNum(Builder builder) {
            return builder.concurrentNum;
        }

        static public int getBufferSize(Builder builder) {
            return builder.bufferSize;
        }

        static public int getMaxRetry(Builder builder) {
            return builder.maxRetry;
        }

        static public String getDownloadDir(Builder builder) {
            return builder.downloadDir;
        }

        static public Proxy getProxy(Builder builder) {
            return builder.proxy;
        }

        static public int getProgressGapMs(Builder builder) {
            return builder.progressGapMs;
        }

        static public boolean getAllowResume(Builder builder) {
            return builder.allowResume;
        }

        static public DownloadDatabase getDatabase(Builder builder) {
            return builder.database;
        }

        static public boolean getSupportBreakpoint(Builder builder) {
            return builder.supportBreakpoint;
        }

        static public boolean getAutoStart(Builder builder) {
            return builder.autoStart;
        }

        static public DownloadTask getStorage(Builder builder) {
            return builder.storage;
        }

        static public Interceptor2 getInterceptor(Builder builder) {
            return builder.interceptor;
        }

        static public DownloadStateQuery getConnector(Builder builder) {
            return builder.connector;
        }

        static public int getReadTimeout(Builder builder) {
            return builder.readTimeoutMs;
        }


        /**
         * 设置下载器与下载队列控制器的连接
         *
         * @param newConnector 自定义实现的连接
         */
        public Builder setConnector(DownloadStateQuery newConnector) {
            // Whatever is stored here is not used as is: build() wraps it in a ConnectorWrapper,
            // even when it is null.
            this.connector = newConnector;
            return this;
        }

        /**
         * 设置下载器与存储管理器的连接
         *
         * @param newStorage 自定义实现的连接
         */
        public Builder setStorage(DownloadTask newStorage) {
            this.storage = newStorage;
            return this;
        }

        /**
         * 设置是否需要强制重新下载已存在的文件
         *
         * @param forceRedownload true: 强制重新下载
         */
        public Builder setForceRedownload(boolean forceRedownload) {
            this.forceRedownload = forceRedownload;
            return this;
        }


        /**
         * 连接超时时间
         *
         * @param connectTimeoutMs 单位：ms
         */
        public Builder setConnectTimeout(int connectTimeoutMs) {
            // Zero or negative values are ignored and the previous value stays, so
            // setConnectTimeout(0) leaves 15000 by default.
            if (connectTimeoutMs > 0) {
                this.connectTimeoutMs = connectTimeoutMs;
            }
            return this;
        }

        /**
         * 创建任务时是否自动启动
         */
        public Builder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        /**
         * 是否支持断点下载
         *
         * @param supportBreakpoint true: 支持断点继续下载
         */
        public Builder setSupportBreakpoint(boolean supportBreakpoint) {
            this.supportBreakpoint = supportBreakpoint;
            return this;
        }

        /**
         * 下载文件时的回调间隔（eg：每隔100ms回调一次）
         */
        public Builder setProgressGapMs(int progressGapMs) {
            // Stored unchecked; a zero or negative gap is passed on unchanged.
            this.progressGapMs = progressGapMs;
            return this;
        }

        /**
         * 下载完是否需要校验文件
         */
        public Builder setVerifyFile(boolean verifyFile) {
            this.verifyFile = verifyFile;
            return this;
        }

        /**
         * 下载IO的缓存大小
         *
         * @param newSize 缓存大小
         */
        public Builder setBufferSize(int newSize) {
            bufferSize = newSize;
            return this;
        }

        /**
         * 错误异常后的最大重试次数
         *
         * @param newRetryTimes 最大重试次数
         */
        public Builder setMaxRetry(int newRetryTimes) {
            maxRetry = newRetryTimes;
            return this;
        }

        /**
         * 设置下载器与下载队列控制器的连接
         *
         * @param newConnector 自定义实现的连接
         */
        public void setConnector2(DownloadStateQuery newConnector) {
            // Same effect as setConnector, but returns void, so it cannot be used in a setter
            // chain.
            this.connector = newConnector;
        }

        /**
         * 读取超时时间
         *
         * @param readTimeoutMs 单位：ms
         */
        public Builder setReadTimeout(int readTimeoutMs) {
            // As with the connect timeout, a non-positive value keeps the current one, 30000 by
            // default.
            if (readTimeoutMs > 0) {
                this.readTimeoutMs = readTimeoutMs;
            }
            return this;
        }

        /**
         * 拦截器
         */
        public Builder setInterceptor(Interceptor2 interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        /**
         * 是否允许断点续传
         *
         * @param allowResume true：支持断点续传
         */
        public Builder setAllowResume(boolean allowResume) {
            this.allowResume = allowResume;
            return this;
        }

        /**
         * 设置同时并发的任务数，最多为5
         */
        public Builder setConcurrentNum(int concurrentNum) {
            // Non-positive input is ignored and the earlier value kept: after setConcurrentNum(3),
            // setConcurrentNum(-1) leaves 3. On a fresh Builder it leaves 0, which build() turns
            // into 2.
            if (concurrentNum > 0) {
                this.concurrentNum = concurrentNum;
            }
            // Caps the result at 5, so setConcurrentNum(8) stores 8 and then clamps it to 5.
            if (this.concurrentNum > 5) {
                this.concurrentNum = 5;
            }
            return this;
        }

        /**
         * 是否允许在流量环境下载
         */
        public Builder setDownloadInMobile(boolean mobile) {
            this.downloadInMobile = mobile;
            return this;
        }

        /**
         * 代理
         */
        public Builder setProxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        /**
         * 数据库
         */
        public Builder setDatabase(DownloadDatabase newDatabase) {
            this.database = newDatabase;
            return this;
        }

        /**
         * 创建配置，未设置的项使用默认实现，并包装连接
         */
        public DownloadConfig build() {
            // 配置默认并发任务数
            if (concurrentNum <= 0) {
                // Covers both "never set" and the initial 0, since the setter cannot store
                // non-positive values.
                concurrentNum = 2;
            }
            // TextUtils.isEmpty is true for null as well as a zero-length string, so both fall
            // back to the default directory.
            if (TextUtils.isEmpty(downloadDir)) {
                downloadDir = Defaults.DOWNLOAD_DIR;
            }
            if (storage == null) {
                // The default task store is created only when none was supplied; a supplied one is
                // kept as given.
                storage = new DefaultTaskStorage();
            }
            if (database == null) {
                // The default database needs the context held by AdConfigManager's singleton, so
                // that manager must already have a context when build() runs without a database.
                database = new CallbackDefaults(AdConfigManager.getInstance().getContext());
            }
            // The wrapper receives the already defaulted database. The Builder's own connector
            // field is overwritten, so a second build() on the same Builder would wrap the earlier
            // wrapper again.
            connector = new ConnectorWrapper( AdConfigManager.getInstance().getContext(), connector, database);
            // The config copies the Builder's fields as they stand after the defaults above, so it
            // never sees a zero concurrency or an empty directory.
            return new DownloadConfig(this);
        }
    }
}
