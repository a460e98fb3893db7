/*
 * Gathers responses from several ad sources for one position and request id, then picks one
 * winning source and reports it to a callback. The constructor seeds a failure status for every
 * key of the bid map and starts a countdown of outstanding responses. Each onResult call records
 * that response's status and codes into the shared result object. When the countdown hits zero,
 * the task unregisters itself and runs. runSafely does its work only once, guarded by the active
 * flag, and any response that arrives after that is ignored.
 */
package ad.loader2;

import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import ad.privacy.AdRequestOptions;
import ad.privacy.MainThreadPoster;
import ad.privacy.AdCacheSettings;
import androidx.annotation.NonNull;
import constants.AdConstants;
import callback.AdErrorListener;
import thread.UiTask;

public class AdSelectTask extends UiTask implements AdErrorListener {

    /**
     * Shared output object, filled in by onResult and runSafely and handed whole to the callback.
     */
    private f result;
    private HashMap<Integer, v> bidsById;
    /**
     * Keyed by source id, each entry an "id:status:message" string. SparseArray iterates in
     * ascending key order, so the summary in result.b lists sources by id rather than by arrival.
     */
    private SparseArray<String> statuses;
    private List<AdRequestOptions> responses = new ArrayList<>(3);
    private AtomicInteger remaining;
    private AdCallback callback;
    /**
     * Volatile because responses and the run may come from different threads. runSafely clears it
     * first so later responses are dropped.
     */
    private volatile boolean active = true;
    /**
     * Defaults used when no response overrides them. Each failed response overwrites both, so the
     * last failure received is what gets reported.
     */
    private String message = "聚合广告请求超时";
    private int errorCode = 402115;

    public AdSelectTask(@NonNull HashMap<Integer, v> bids, String positionId, String requestId) {
        this.bidsById = bids;
        this.statuses = new SparseArray<>();
        // One expected response per bid; each onResult decrements it.
        this.remaining = new AtomicInteger(bids.size());
        this.result = buildResult(positionId, requestId);
        initStatuses(bids);
    }

    private void initStatuses(HashMap<Integer, v> bids) {
        for (Map.Entry<Integer, v> entry : bids.entrySet()) {
            // Pre-seeds a failure entry with the default message, so a source that never answers
            // still appears as failed in the summary.
            this.statuses.put(entry.getKey().intValue(), "" + entry.getKey() + ":" + AdConstants.Status.FAILURE + ":" + this.message);
        }
    }

    /**
     * With no responses at all, this returns whatever result.e already holds.
     */
    private int selectWinner() {
        if (this.responses.size() > 0) {
            int winner = -1;
            int[] types = this.preferredTypes;
            if (types != null && types.length > 0) {
                // The outer loop runs over the preferred types, so list order decides, not arrival
                // order. For example, types {5, 2} with successful responses from 2 and then 5
                // pick 5.
                for (int type : types) {
                    Iterator<AdRequestOptions> it = this.responses.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            AdRequestOptions next = it.next();
                            if (next.isDebug() && next.getSlotType().intValue() == type) {
                                winner = next.getSlotType().intValue();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (winner != -1) {
                        break;
                    }
                }
            }
            if (winner != -1) {
                this.result.e = winner;
            } else {
                // Falls back to the weighted pick over successful responses that have a bid entry.
                this.result.e = pickWeighted(this.responses);
                if (this.result.e == -1) {
                    // If nothing qualified for the weighted pick, the first response received is
                    // used even if it failed; runSafely then reports it through the failure
                    // branch.
                    this.result.e = this.responses.get(0).getSlotType().intValue();
                }
            }
        }
        return this.result.e;
    }

    private f buildResult(String positionId, String requestId) {
        f info = new f();
        info.i = positionId;
        info.h = requestId;
        return info;
    }

    public static AdCallback getCallback(AdSelectTask task) {
        return task.callback;
    }

    // Among the successful responses with the lowest b, picks one at random weighted by e.
    private int pickWeighted(List<AdRequestOptions> list) {
        v picked;
        if (list != null && list.size() > 0) {
            int minPriority = Integer.MAX_VALUE;
            ArrayList<v> candidates = new ArrayList();
            for (AdRequestOptions response : list) {
                v bid = this.bidsById.get(response.getSlotType());
                if (response.isDebug() && bid != null) {
                    candidates.add(bid);
                    if (minPriority > bid.b) {
                        minPriority = bid.b;
                    }
                }
            }
            if (candidates.size() > 0) {
                float weightSum = 0.0f;
                ArrayList top = new ArrayList();
                for (v candidate : candidates) {
                    if (candidate.b == minPriority) {
                        weightSum += candidate.e;
                        top.add(candidate);
                    }
                }
                if (top.size() == 1) {
                    return ((v) top.get(0)).a;
                }
                // Weights are scaled by 100 and truncated, for example e values 0.3 and 0.7 give a
                // draw from 0 to 99 against running sums 30 and 100; a total weight below 0.01
                // picks the first of them.
                int bound = (int) (weightSum * 100.0f);
                if (bound <= 0) {
                    return ((v) top.get(0)).a;
                }
                // The draw is in [0, bound) and is compared with <= against running sums that are
                // truncated at each step.
                int nextInt = new Random().nextInt(bound);
                int sum = 0;
                Iterator it = top.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        picked = null;
                        break;
                    }
                    picked = (v) it.next();
                    // Each weight is scaled and truncated separately, so the sums can end below
                    // bound. If the draw exceeds the final sum, picked ends null and -1 is
                    // returned.
                    sum = (int) ((picked.e * 100.0f) + sum);
                    if (nextInt <= sum) {
                        break;
                    }
                }
                if (picked != null) {
                    return picked.a;
                }
            }
        }
        return -1;
    }


    // Same weighted pick over all configured bids, stored in result.d.
    private void selectByPriority() {
        // Same lowest-b, e-weighted rule as pickWeighted, but over every configured bid whether or
        // not it responded.
        int minPriority = 10000000;
        for (Map.Entry<Integer, v> entry : this.bidsById.entrySet()) {
            int priority = entry.getValue().b;
            if (minPriority > priority) {
                minPriority = priority;
            }
        }
        float weightSum = 0.0f;
        ArrayList top = new ArrayList();
        for (Map.Entry<Integer, v> entry : this.bidsById.entrySet()) {
            v value = entry.getValue();
            if (value.b == minPriority) {
                weightSum += value.e;
                top.add(value);
            }
        }
        int selected = -1;
        if (top.size() == 1) {
            selected = ((v) top.get(0)).a;
        } else if (weightSum > 0.0f) {
            int nextInt = new Random().nextInt((int) (weightSum * 100.0f));
            Iterator it = top.iterator();
            int sum = 0;
            while (it.hasNext()) {
                v candidate = (v) it.next();
                sum = (int) ((candidate.e * 100.0f) + sum);
                if (nextInt <= sum) {
                    selected = candidate.a;
                    break;
                }
            }
        }
        this.result.d = selected;
    }

    public static int getErrorCode(AdSelectTask task) {
        return task.errorCode;
    }

    public static String getMessage(AdSelectTask task) {
        return task.message;
    }

    /**
     * Set from the primary source's response. It stays null until that response arrives, and
     * selectWinner then skips the preference step.
     */
    private int[] preferredTypes = null;

    @Override
    public void onResult(AdRequestOptions response) {
        if (!this.active) {
            return;
        }
        // Only the primary source supplies the preferred types, the scene and the user id. An
        // empty scene keeps the earlier value.
        if (response.getSlotType().intValue() == AdConstants.AdSource.PRIMARY.intValue()) {
            this.preferredTypes = response.getSizes();
            if (!TextUtils.isEmpty(response.getScene())) {
                this.result.g = response.getScene();
            }
            this.result.f = response.getUserId();
        }
        String status;
        if (response.isDebug()) {
            status = "" + response.getSlotType() + ":" + AdConstants.Status.SUCCESS + ": ";
        } else {
            this.message = response.getCodeId();
            this.errorCode = response.getTimeoutMillis();
            status = "" + response.getSlotType() + ":" + AdConstants.Status.FAILURE + ":" + response.getCodeId();
        }
        // Appends each response's getTimeoutMillis value in arrival order, joined by ':'. For
        // example, 120 and then 300 give "120:300".
        if (TextUtils.isEmpty(this.result.c)) {
            this.result.c = "" + response.getTimeoutMillis();
        } else {
            f info = this.result;
            info.c = info.c + ":" + response.getTimeoutMillis();
        }
        // Replaces the seeded failure entry for this source.
        this.statuses.put(response.getSlotType().intValue(), status);
        this.responses.add(response);
        // decrementAndGet is atomic, so exactly one response sees zero and triggers the run.
        if (this.remaining.decrementAndGet() == 0) {
            // every source has answered: take this task off the scheduler and run it now
            AdCacheSettings.unregister(this);
            run();
        }
    }

    /**
     * Replaces the counter outright; decrements made before this call are not carried over.
     */
    public void setRemaining(int count) {
        this.remaining = new AtomicInteger(count);
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void runSafely() {
        if (!this.active) {
            return;
        }
        this.active = false;
        // Stores a pick over all bids in result.d before the response-based winner is chosen.
        selectByPriority();
        int selectWinner = selectWinner();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.statuses.size(); i++) {
            sb.append(",");
            sb.append(this.statuses.valueAt(i));
        }
        // Every entry is prefixed with a comma, so dropping the first one gives, for example,
        // "1:…,2:…".
        this.result.b = sb.toString().replaceFirst(",", "");
        // No winner: the result and then the stored error go to the callback on the current
        // thread.
        if (selectWinner == -1) {
            if (this.callback != null) {
                this.callback.onResult(this.result);
                this.callback.onError(this.errorCode, this.message);
                return;
            }
            return;
        }
        this.result.a = selectWinner + "";
        if (this.callback == null) {
            return;
        }
        // Finds the response whose slot type equals the chosen id. It may be a failed one if it
        // was picked by the first-response fallback.
        Iterator<AdRequestOptions> it = this.responses.iterator();
        AdRequestOptions winner = null;
        while (it.hasNext()) {
            AdRequestOptions next = it.next();
            if (next.getSlotType().intValue() == selectWinner) {
                winner = next;
                break;
            }
        }
        // If no response carries the chosen id, the callback receives nothing at all.
        if (winner == null) {
            return;
        }
        // The result is delivered synchronously, while onSuccess is posted to the main thread.
        if (winner.isDebug()) {
            this.callback.onResult(this.result);
            MainThreadPoster.getInstance().post(new UiTask() {
                @Override
                public void runSafely() {
                    AdSelectTask.getCallback(AdSelectTask.this).onSuccess(Integer.valueOf(selectWinner));
                }
            });
            return;
        }
        // The winning response failed, so result.e is cleared to -1 before reporting. The posted
        // error carries the last recorded code and message.
        this.result.e = -1;
        this.callback.onResult(this.result);
        MainThreadPoster.getInstance().post(new UiTask() {
            @Override
            public void runSafely() {
                AdSelectTask.getCallback(AdSelectTask.this).onError(AdSelectTask.getErrorCode(AdSelectTask.this), AdSelectTask.getMessage(AdSelectTask.this));
            }
        });
    }
}
