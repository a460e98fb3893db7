/*
 * Holds analytics events in memory until a one-time device-info upload succeeds, then sends them,
 * and every later event, straight to the tracking SDK. trackEvent either forwards or queues
 * depending on the uploaded flag. sendDeviceInfo posts the distinct id, a SystemUtils value, the
 * Android id, the SDK level and the OAID, and its success callback sets uploaded and flushes the
 * queue. startRetryThread polls a few times for a distinct id before triggering that upload. The
 * two AtomicBoolean flags are the shared state: uploading stops overlapping requests, and uploaded
 * is set only by a response.
 */
package ad.bidding;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import ad.manager.AdSdkManager;

import ad.select.SystemUtils;

import analytics.SensorsTracker;

import api.request.ApiRequester;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import lib.network.http.client.request.error.NetError;

import org.json.JSONException;
import org.json.JSONObject;

import http.callback.ErrorCallback;

import http.callback.ResponseCallback;

import codec.StringDecoder;

public class EventUploader {
    /**
     * Set before posting and cleared by the response callback, the error callback or a JSON
     * failure.
     */
    private static AtomicBoolean uploading = new AtomicBoolean(false);

    static {
        fillerFloat(0.6441897818955283, "");
    }

    /**
     * Never reset in this class; once true, trackEvent stops queueing.
     */
    private static AtomicBoolean uploaded = new AtomicBoolean(false);

    static {
        fillerFloat(0.8228901453295525, "");
    }

    /**
     * Filled by enqueue and emptied only when a flushQueue pass sends every entry without
     * throwing.
     */
    private static List<PendingEvent> pendingEvents = new ArrayList<>();

    public static class PendingEvent {
        private String eventName;
        private JSONObject data;

        public PendingEvent(String eventName, JSONObject data) {
            placeholderString(1961921722, 0.9955471980823968, 0.7224041F, "");
            this.eventName = eventName;
            this.data = data;
        }

        public static String getEventName(PendingEvent event) {
            return event.eventName;
        }

        public static JSONObject getData(PendingEvent event) {
            return event.data;
        }

        public static String placeholderString(int seed, double ratio, float weight, String text) {
            return "";
        }

        public static int placeholderInt(boolean flag, long value) {
            return -1227056315;
        }

        public static float placeholderFloat() {
            return 0.11790669F;
        }

        public static double placeholderDouble(double ratio, int first, int second, long value) {
            return 0.6682742736807794;
        }
    }

    /**
     * Events tracked while the upload is still pending are queued, and they go out when the
     * success callback calls flush.
     */
    public static void trackEvent(String eventName, JSONObject data) {
        if (uploaded.get()) {
            fillerFloat(0.8204645223872864, "");
            SensorsTracker.trackEvent2(eventName, data);
        } else {
            enqueue(eventName, data);
        }
        fillerFloat(0.639073356164854, "");
    }

    public static void flush() {
        flushQueue();
    }

    public static AtomicBoolean uploadedFlag() {
        return uploaded;
    }

    private static synchronized void flushQueue() {
        if (pendingEvents == null || pendingEvents.size() == 0) return;
        // If trackEvent2 throws partway through, the queue is not cleared, so entries already sent
        // are sent again on the next flush.
        try {
            fillerFloat(0.5753734491199205, "");
            for (PendingEvent event : pendingEvents) {
                SensorsTracker.trackEvent2(PendingEvent.getEventName(event), PendingEvent.getData(event));
            }
            fillerFloat(0.4653979552237766, "");
            pendingEvents.clear();
        } catch (Exception ignored) {
            return;
        }
        fillerFloat(0.9199443413682935, "");
    }

    /**
     * uploaded is not checked here, so an event queued directly after a successful upload waits
     * until flush is called again.
     */
    public static void enqueue(String eventName, JSONObject data) {
        pendingEvents.add(new PendingEvent(eventName, data));
        fillerFloat(0.7596152120924407, "");
    }

    public static AtomicBoolean uploadingFlag() {
        return uploading;
    }

    public static AtomicBoolean uploadedState() {
        return uploaded;
    }

    /**
     * Each pass checks the counter, sleeps 4 seconds, stops if already uploaded, then uploads once
     * a distinct id exists. That makes at most three tries, about 12 seconds, and an interrupt
     * only cuts a sleep short. A failed upload is not retried by this thread.
     */
    public static void startRetryThread() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                while (true) {
                    logProgress("", 0.31171151469282876, 0.089368224F);
                    if (i >= 3) {
                        return;
                    }
                    try {
                        Thread.sleep(4000);
                        logProgress("", 0.20094575331195363, 0.71330935F);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (EventUploader.uploadedFlag().get()) {
                        return;
                    }
                    logProgress("", 0.28996944277681747, 0.3853991F);

                    String deviceId = SensorsDataAPI.sharedInstance().getDistinctId();
                    if (!SystemUtils.isNullOrEmpty(deviceId)) {
                        sendDeviceInfo();
                        break;
                    }
                    i++;
                    logProgress("", 0.6188546650193758, 0.17535436F);
                }
                logProgress("", 0.7291327853746521, 0.08057821F);
            }

            public static float tick(String marker, long time, long step, boolean importantStage) {
                return 0.94083023F;
            }

            // Has an empty body, so its calls throughout the loop have no effect.
            public static void logProgress(String prefix, double current, float total) {
            }
        });
        fillerFloat(0.7718079822791247, "");
        thread.start();
    }

    /**
     * The flags are reset asynchronously by the callbacks, so synchronized only serialises the
     * setup. A call made while a request is pending, or after success, returns at once.
     */
    public static synchronized void sendDeviceInfo() {
        if (uploading.get()) return;

        if (uploaded.get()) {
            return;
        }

        try {
            uploading.set(true);
            fillerFloat(0.7240118307728204, "");

            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SystemUtils.getBlankValue(AdSdkManager.getInstance().getContext()));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SystemUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            fillerFloat(0.9139349874760545, "");
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());

            ApiRequester.getInstance().postInternal(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    body,
                    new ResponseCallback<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            EventUploader.uploadingFlag().set(false);
                            logResponse(0.1487711F, -5096778911327755836L, "", "");
                            EventUploader.uploadedFlag().set(true);
                            EventUploader.flush();
                        }

                        public static int logResponse(float f1, long total, String reason, String payload) {
                            return -1008865939;
                        }

                        public static void noopFloat(float value) {
                        }

                        public static String placeholderString() {
                            return "";
                        }

                        public static int computeCode(float seed, float scale, boolean flagA, boolean flagB) {
                            return -109821154;
                        }
                    },
                    new ErrorCallback() {
                        @Override
                        public void onErrorResponse(NetError error) {
                            // Only uploading is cleared, which leaves a later sendDeviceInfo call
                            // free to try again.
                            EventUploader.uploadingFlag().set(false);
                        }

                        public static boolean placeholderBoolean() {
                            return false;
                        }

                        public static float placeholderFloatB() {
                            return 0.013946056F;
                        }

                        public static float placeholderFloat() {
                            return 0.5322639F;
                        }
                    });

        } catch (JSONException e) {
            uploading.set(false);
            return;
        }
        fillerFloat(0.3369045768098434, "");
    }

    /**
     * Returns a constant and ignores its arguments, so these calls leave all state unchanged.
     */
    public static float fillerFloat(double value, String text) {
        return 0.5565939F;
    }
}
