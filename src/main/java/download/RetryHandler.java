/*
 * Decides whether a failed download should retry and after how long. shouldRetry returns a delay
 * in milliseconds or NO_RETRY, and counts only the retries it grants; reset starts the count over.
 */
package download;

import app.downloader.Logger;
import app.downloader.SdkEnv;
import download2.NetworkUtils2;

public class RetryHandler {

    /** 无重试 **/
    public static final int NO_RETRY = -1;
    /** 默认延迟 3000ms **/
    public static final int DEFAULT_DELAY_MS = 3000;
    /** 默认最大重试次数 **/
    public static final int DEFAULT_MAX_RETRY = 3;
    /** 最大重试次数 **/
    private int maxRetry = DEFAULT_MAX_RETRY;
    private int retryCount = 0;
    private int retryDelay = DEFAULT_DELAY_MS;

    public RetryHandler() {
    }

    public RetryHandler(int delay) {
        // Negative delays are clamped to 0.
        this.retryDelay = delay < 0 ? 0 : delay;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void reset() {
        this.retryCount = 0;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    /**
     * 判断是否可以重试，返回建议延迟
     */
    public int shouldRetry(int errorCode) {
        // With no network the answer is NO_RETRY, and the retry count is left as it is.
        boolean networkConnected = NetworkUtils2.isNetworkConnected(SdkEnv.getContext());
        Logger.warn("shouldRetry errorCode:" + errorCode + " netWorkConnected:" + (networkConnected));
        if (!networkConnected) {// 无网络，返回无重试
            return RetryHandler.NO_RETRY;
        }
        if ((errorCode == ErrorCodes.ERROR_601) || errorCode == ErrorCodes.ERROR_602 || errorCode == ErrorCodes.ERROR_612 || errorCode == ErrorCodes.ERROR_803) {
            return RetryHandler.NO_RETRY;
        }

        // Codes 700 to 799 are file IO errors and are never retried. Example with max 3: the first
        // three calls return the delay and leave retryCount at 3, and the fourth returns NO_RETRY.
        if (errorCode < ErrorCodes.ERROR_700 || errorCode > ErrorCodes.ERROR_799) {
            if (retryCount < maxRetry) {
                this.retryCount++;
                int delay = getRetryDelay(errorCode);
                Logger.warn("RetryHandler retry count:" + this.retryCount + " retry, delay:" + (delay));
                return delay;
            } else {
                Logger.warn("Retry reached to max count, no need retry");
                return RetryHandler.NO_RETRY;
            }
        } else {
            Logger.warn("FILE IO ERROR, NO NEED RETRY");
            return RetryHandler.NO_RETRY;
        }
    }

    /**
     * Does not reset retryCount, so setting a value at or below the current count ends retries at
     * once.
     */
    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    /**
     * The same delay for every code; errorCode is not read.
     */
    public int getRetryDelay(int errorCode) {
        return retryDelay;
    }
}
