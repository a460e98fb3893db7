/*
 * Collects one result per slot of an aggregated ad request and picks the slot to report. The
 * starting count of pending results is the map's size. Each onResult records a description, timing
 * data and report fields, then triggers runSafely once every result is in, or early when a success
 * arrives from a slot whose retry count is 0. setRetryCount and setListener must be called before
 * results arrive, since both the early-finish check and the choice read them. runSafely runs only
 * once: it gives the report to the listener on the current thread, then posts onSuccess or onError
 * to the main thread.
 */
package ad.loader2;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import ad.privacy.AdCacheSettings;
import ad.privacy.AdRequestOptions;
import ad.privacy.MainThreadPoster;
import androidx.annotation.NonNull;
import callback.AdErrorListener;
import constants.AdTypeConstants;
import thread.UiTask;

public class AggregateAdRequest extends UiTask implements AdErrorListener {

    private volatile boolean running = true;
    private final ArrayList<AdRequestOptions> pendingResults = new ArrayList<>();
    private final SparseIntArray retryCounts = new SparseIntArray();
    private final SparseArray<String> resultDescriptions = new SparseArray<>();
    private AdCallback listener;

    private final f report;

    private String timeoutMessage = "聚合广告请求超时";
    /**
     * Default error returned by onError when no result failed. Each failing result overwrites it,
     * together with timeoutMessage, so the last failure wins.
     */
    private int errorCode = 402115;
    /**
     * Counts every result, including repeats from the same slot, so a repeated slot can finish the
     * wait before the other slots answer.
     */
    private AtomicInteger remaining;


    public AggregateAdRequest(@NonNull HashMap<Integer, v> map, String scene, String aggregateId) {
        remaining = new AtomicInteger(map.size());
        report = new f(aggregateId, scene);
    }

    /**
     * Returns a slot type, not a list position. It skips results whose isDebug() is false, which
     * onResult records as failures, and keeps the successful slot with the lowest retry count; a
     * slot with no setRetryCount entry reads as 0. Example: results from slot 3 (count 2) then
     * slot 5 (count 1) with two pending: slot 3 is taken first, then replaced by slot 5 because 1
     * < 2, and 5 is returned. A count of 0 ends the loop at once.
     */
    private int pickBestIndex() {
        // The number of results acts as the starting ceiling. A slot whose count is at or above it
        // can still be returned, because the first successful slot is always taken.
        int bestSoFar = pendingResults.size();
        int chosenIndex = -1;
        if (pendingResults.size() > 0) {
            for (AdRequestOptions result : pendingResults) {
                if (result.isDebug()) {
                    final int index = result.getSlotType();
                    if (chosenIndex == -1) {
                        chosenIndex = index;
                    }
                    int currentCount = retryCounts.get(index);
                    if (currentCount < bestSoFar) {
                        chosenIndex = index;
                        bestSoFar = currentCount;
                    }
                    if (currentCount == 0) {
                        break; // 不继续遍历，仅仅选择其中一个索引返回
                    }
                }
            }
        }
        return chosenIndex;
    }

    @Override
    public void onResult(AdRequestOptions result) {
        // 在任何情况下，任务运行停止后，忽略剩下的结果
        if (!running) {
            return;
        }
        // Only the primary slot feeds the report's g and f values; g is kept when the result's
        // scene is empty.
        if (result.getSlotType().intValue() == AdTypeConstants.AdConstants.PRIMARY_SLOT.intValue()) {
            if (!TextUtils.isEmpty(result.getScene())) {
                report.g = result.getScene();
            }
            report.f = result.getUserId();
        }

        String desc;
        if (result.isDebug()) {
            desc = result.getSlotType() + ":" + AdTypeConstants.Result.SUCCESS + ": ";
        } else {
            timeoutMessage = result.getCodeId();
            errorCode = result.getTimeoutMillis();
            desc = result.getSlotType() + ":" + AdTypeConstants.Result.FAILURE
                    + ":" + result.getCodeId();
        }
        // The report's c value becomes the timeout values of all results joined by ':', in the
        // order they arrived, e.g. "300:500".
        if (TextUtils.isEmpty(report.c)) {
            report.c = "" + result.getTimeoutMillis();
        } else {
            report.c += ":" + result.getTimeoutMillis();
        }


        // Keyed by slot type, so a repeated slot replaces its description, while pendingResults
        // keeps both entries.
        resultDescriptions.put(result.getSlotType(), desc);
        pendingResults.add(result);
        // 所有结果已返回，或当前结果已可直接选用
        if (remaining.decrementAndGet() == 0
                || (retryCounts.get(result.getSlotType().intValue()) == 0 && result.isDebug())) {
            // Unregistered before running so no further callbacks are delivered through
            // AdCacheSettings for this request.
            AdCacheSettings.unregister(this);
            run();
        }
    }

    /**
     * Replaces the counter built in the constructor, so it must be called before any result
     * arrives or earlier decrements are lost.
     */
    public void setRemaining(int i) {
        remaining = new AtomicInteger(i);
    }

    @Override
    public void runSafely() {
        // The first call clears running; later calls here and later onResult calls then return
        // without doing anything.
        if (running) {
            running = false;
        } else {
            return;
        }
        // 遍历所有结果，获取最优结果
        int chosenIndex = -1;
        if (pendingResults.size() > 0) {
            chosenIndex = pickBestIndex();
        }

        StringBuilder resultText = new StringBuilder();
        // SparseArray iterates in ascending key order, so descriptions are listed by slot type,
        // not by arrival.
        for (int i = 0; i < resultDescriptions.size(); i++) {
            resultText.append(",");
            resultText.append(resultDescriptions.valueAt(i));
        }
        // Removes the leading comma: ",1:a,2:b" becomes "1:a,2:b".
        report.b = resultText.toString().replaceFirst(",", "");

        // No successful result: the report's e value is -1, and the listener gets onError with the
        // last failure's values or the defaults. With no listener set, nothing is reported.
        if (chosenIndex == -1) {
            if (listener != null) {
                report.e = -1;
                listener.onResult(report);
                MainThreadPoster.getInstance().post(new UiTask() {
                    @Override
                    public void runSafely() {
                        if (listener != null) {
                            listener.onError(errorCode, timeoutMessage);
                        }
                    }
                });
            }
            return;
        }

        if (listener != null) {
            report.e = chosenIndex;
            report.a = "" + chosenIndex;
            // onResult runs on the current thread before onSuccess is posted, so the listener sees
            // the report first.
            listener.onResult(report);
            final int bestSlot = chosenIndex;
            MainThreadPoster.getInstance().post(new UiTask() {
                @Override
                public void runSafely() {
                    if (listener != null) {
                        listener.onSuccess(bestSlot);
                    }
                }
            });
        }
    }

    /**
     * A count of 0 marks the slot as usable at once when it succeeds. It also stores the slot in
     * the report's d value, where the last such slot wins.
     */
    public void setRetryCount(int posId, int count) {
        retryCounts.put(posId, count);
        if (count == 0) {
            report.d = posId;
        }
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }
}
