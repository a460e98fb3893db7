/*
 * Lists the download lifecycle states and, for each state, the states allowed to enter it.
 * canTransition checks a move against that table, and isRunning and isActive both report the same
 * three in-flight states.
 */
package download;

import app.downloader.Logger;

import java.util.HashMap;

/**
 * 下载状态及允许的状态转换
 */
public enum DownloadState {
    PENDING,
    STARTED,
    RECEIVING,
    SUCCESS,
    RETRYING,
    FAILED,
    TO_PAUSE,
    PAUSE;

    /**
     * Keyed by the target state; the value lists the allowed source states, and an empty list
     * means any source.
     */
    public static final HashMap<DownloadState, DownloadState[]> TRANSITIONS = new HashMap<>();
    static {
        TRANSITIONS.put(PENDING, new DownloadState[]{});
        TRANSITIONS.put(STARTED, new DownloadState[]{PENDING});
        TRANSITIONS.put(RECEIVING, new DownloadState[]{STARTED, RETRYING});
        TRANSITIONS.put(SUCCESS, new DownloadState[]{RECEIVING});
        TRANSITIONS.put(RETRYING, new DownloadState[]{STARTED,RECEIVING,RETRYING});
        TRANSITIONS.put(FAILED, new DownloadState[]{PENDING, STARTED, RECEIVING, RETRYING});
        TRANSITIONS.put(TO_PAUSE, new DownloadState[]{PENDING, STARTED, RECEIVING, RETRYING});
        TRANSITIONS.put(PAUSE, new DownloadState[]{TO_PAUSE, PENDING, STARTED, RECEIVING, RETRYING});
    }

    public static boolean canTransition(DownloadState from, DownloadState to) {
        // Every enum value has an entry, so the lookup finds a list for any non-null target.
        DownloadState[] targets = TRANSITIONS.get(to);
        // 没有限定来源状态时，任意状态都可转入
        if (targets.length == 0) {
            return true;
        }
        for (DownloadState state : targets) {
            if (state == from) {
                return true;
            }
        }
        // Example: STARTED to SUCCESS is rejected and logged, because SUCCESS only accepts
        // RECEIVING.
        Logger.info("can not transfer state from:" + from+ " to:" + to);
        return false;
    }

    public static boolean isRunning(DownloadState state) {
        return state == STARTED || state == RECEIVING || state == RETRYING;
    }

    public static boolean isActive(DownloadState state){
        return state == STARTED || state == RECEIVING || state == RETRYING;
    }

}
