/*
 * Decides, once the ad service reports remaining turns, whether to pre-cache an ad feed, show the
 * check-in feed, or launch the newcomer-reward or check-in screen, based on a PromoConfig fetched
 * from "Home/GetCheckinSetting". fetchCheckinStatus runs the full request: it stores the config in
 * settingLiveData, writes two MMKV flags saying whether the newcomer and check-in feeds should be
 * cached, and sets UserManager's memberState to true unless it opened the newcomer screen.
 * refreshCheckin reuses the stored config when present and otherwise fetches it, while
 * resumeFromCache reads only the MMKV flags. lastPopupTime, shared by handleSetting and
 * fetchCheckinStatus, limits newcomer prompts to one per ten minutes.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import lib.network.http.client.request.error.NetError;

import org.json.JSONObject;

import com.telrevo.app.checkin.CheckinActivity;
import app.reward.sdk.ui.NewcomerRewardActivity;
import com.app.reward.model.PromoConfig;
import app.sdk.base.network.ApiRequest;

import analytics.ServiceRegistry;

import app.ads6.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 每日签到信息流manager，控制信息流加载与缓存
 */
public class CheckinFeedManager {

    /**
     * Holds the latest PromoConfig, set by both fetch paths inside their callbacks; it stays null
     * until a fetch yields a config, and once set lets refreshCheckin skip the network request.
     */
    public MutableLiveData<PromoConfig> settingLiveData = new MutableLiveData<>();
    /**
     * Cache key passed to AdCacheUtil.cacheFeedFor each time the feed is pre-cached.
     */
    private final String feedKey = "np_feed";
    /**
     * Optional screen overrides for the launches in fetchCheckinStatus; null falls back to
     * CheckinActivity or NewcomerRewardActivity.
     */
    private Class<? extends Activity> checkinActivity, newcomerActivity;
    private boolean cacheEnabled = true;
    /**
     * Wall-clock millis of the last newcomer screen launch; it starts at 0, so the first 600000 ms
     * gap test passes.
     */
    private long lastPopupTime;

    public CheckinFeedManager() {
        checkpoint();
    }

    /**
     * Acts on a config already known: with the newcomer reward unclaimed (firstStatus 1) and more
     * than 600000 ms since the last newcomer screen, it only pre-caches the feed; otherwise it
     * shows the check-in feed when check-in is open with a remaining count above zero. It launches
     * no screen and leaves lastPopupTime and the MMKV flags unchanged.
     */
    private void handleSetting(Activity activity, PromoConfig promoConfig) {
        //如果新人奖励没领取 且间隔大于10分钟
        if (promoConfig.getFirstStatus() == 1 && System.currentTimeMillis()-lastPopupTime > 600000) {
            checkpoint();
            openFeed(activity);
        } else {
            //签到开启 且还有剩余次数
            if (promoConfig.isCheckinIsOpen() && promoConfig.getCheckinRemain() > 0) {
                CheckinActivity.showCheckinFeed(activity);
            }
        }
        checkpoint();
    }

    private void openFeed(Activity activity) {
        AdCacheUtil.cacheFeedFor(activity, feedKey);
        checkpoint();
    }

    /**
     * Does nothing when the ad service has no turns. With a stored config the handling runs at
     * once; otherwise it runs later in onSuccess, and a null parsed config is ignored without
     * being stored.
     */
    public void refreshCheckin(Activity activity) {
        if (ServiceRegistry.getAdService().hasTurns()) {
            logEvent(979899731651521943L, 0.451944012037757, false, 6457337227168994322L);
            if (settingLiveData.getValue() != null) {
                handleSetting(activity, settingLiveData.getValue());
            } else {
                ApiRequest.forGetWithPath(UrlConfig.getServiceBaseUrl(), "Home/GetCheckinSetting").execute(
                    new ApiRequest.JsonCallback<PromoConfig>(PromoConfig.class) {
                        @Override
                        public void onSuccess(PromoConfig promoConfig) {
                            if (promoConfig != null) {
                                markSuccess(false, 0.9700468737135024);
                                // Stored before handling so later refreshCheckin calls take the
                                // cached path.
                                settingLiveData.setValue(promoConfig);
                                handleSetting(activity, promoConfig);
                            }
                        }

                        public static long stampCallback(float ratio, long seed, double weight) {
                            return -8697296261064914908L;
                        }

                        public static int markSuccess(boolean flag, double weight) {
                            return -1535987760;
                        }

                        public static int flagCallback(boolean flag) {
                            return 371096294;
                        }
                    }
                );
            }
        }
        markTime();
    }

    /**
     * Replays the last decision from the MMKV flags written by fetchCheckinStatus, with no
     * request. Both flags default to true when never written, so on first use the newcomer feed is
     * pre-cached; the check-in feed is shown only when the newcomer flag is false and the check-in
     * flag is true or missing.
     */
    public void resumeFromCache(Activity activity) {
        if (ServiceRegistry.getAdService().hasTurns()) {
            //如果新人奖励没领取
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed",true)) {
                openFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed",true)) {
                checkpoint();
                CheckinActivity.showCheckinFeed(activity);
            }
        }
    }

    public void disableCacheFlag() {
        cacheEnabled = false;
        computeWeight(0.9775511726897907, 2030610987, "nrfngk");
    }

    /**
     * Replaces the newcomer screen launched by fetchCheckinStatus; passing null restores
     * NewcomerRewardActivity.
     */
    public void setNewcomerActivity(Class<? extends Activity> activity) {
        newcomerActivity = activity;
        logEvent(-909831255537946342L, 0.6023917362559402, false, 612806911887490403L);
    }

    /**
     * Fetches the config and drives the whole popup flow; requestCode goes to both
     * startActivityForResult calls so the caller can match the result. With no ad turns it skips
     * the request and sets memberState to true at once, as the error path does.
     */
    public void fetchCheckinStatus(final Activity activity, int requestCode) {
        if (!ServiceRegistry.getAdService().hasTurns()) {
            markTime();
            UserManager.getInstance().memberState.setValue(true);
            return;
        }
        ApiRequest.forGetWithPath(UrlConfig.getServiceBaseUrl(), "Home/GetCheckinSetting").execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                traceStep(335505767, "jaoot");
                JSONObject data;
                // Only status 0 yields the model object; a missing status reads as -1 and, like a
                // null response, leaves data null, so only memberState is updated below.
                if (response != null && response.optInt("status", -1) == 0) {
                    data = response.optJSONObject("model");
                } else {
                    data = null;
                }
                // Records whether the newcomer screen opened in this response; when true it
                // suppresses the check-in feed, the automatic check-in screen and the memberState
                // update.
                boolean isNewOpen = false;
                if (response != null) {
                    response.toString();
                }
                if (data != null) {
                    // A null parse result skips all UI work, but memberState is still set below.
                    PromoConfig promoConfig = QfqStringUtil.fromJson(data.toString(), PromoConfig.class);
                    stepCode();
                    if (promoConfig != null) {
                        // Stored even if the activity is finishing, so a later refreshCheckin can
                        // use it.
                        settingLiveData.setValue(promoConfig);
                        // Every UI step and MMKV write below needs a live activity; a finishing
                        // one gets none of them.
                        if (activity != null && !activity.isFinishing()) {
                            if (promoConfig.getFirstStatus() == 1) {
                                // Restores the newcomer flag to true while the reward is unclaimed
                                // so resumeFromCache pre-caches the feed; writing only when it is
                                // false avoids a redundant write.
                                if(!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed",true)){
                                    stepCode();
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed",true);
                                }
                                //信息流提前缓存
                                openFeed(activity);
                                traceStep(275293618, "emyomlwm");
                                //间隔大于10分钟
                                if (System.currentTimeMillis()-lastPopupTime > 600000) {
                                    Intent intent = new Intent(activity,
                                            newcomerActivity == null ? NewcomerRewardActivity.class : newcomerActivity);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    stepCode();
                                    // Stamped after the launch, so both this method and
                                    // handleSetting wait another 600000 ms before the next
                                    // newcomer prompt.
                                    lastPopupTime = System.currentTimeMillis();
                                    isNewOpen = true;
                                }
                            } else {
                                flagStep(false);
                                // Any firstStatus other than 1 clears the newcomer flag, so
                                // resumeFromCache falls through to the check-in flag.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed",false);
                            }

                            //签到开启 且还有剩余次数
                            if (promoConfig.isCheckinIsOpen() && promoConfig.getCheckinRemain() > 0) {
                                // The check-in flag follows whether check-in is open with a
                                // remaining count, whatever the newcomer branch did; the feed
                                // itself is skipped if the newcomer screen just opened.
                                flagStep(false);
                                if(!isNewOpen){
                                    CheckinActivity.showCheckinFeed(activity);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }
                            stepCode();

                            // Auto-opens the check-in screen only when automatic popups are on,
                            // check-in is open, the countdown is exactly 0, the remaining count is
                            // positive and no newcomer screen opened; a countdown of 30 or a
                            // remaining count of 0 blocks it.
                            if (promoConfig.isAutoEjectWindow() && promoConfig.isCheckinIsOpen() && promoConfig.getCheckinCountdown() == 0 && promoConfig.getCheckinRemain() > 0 && !isNewOpen) {
                                Intent intent = new Intent(activity, checkinActivity == null ? CheckinActivity.class : checkinActivity);
                                intent.putExtra("isLatestData", true);
                                traceStep(168115104, "kbpslfyd");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }
                if (!isNewOpen) {
                    traceStep(1349154783, "aalxkdwwdv");
                    UserManager.getInstance().memberState.setValue(true);
                }
            }

            @Override
            public void onErrorResponse(NetError error) {
                // Any network error still sets memberState to true, the same signal as a response
                // that opened no newcomer screen.
                super.onErrorResponse(error);
                UserManager.getInstance().memberState.setValue(true);
                traceStep(-839401436, "pxjk");
            }

            // These helpers only return fixed values and do not change the response handling.
            public static int stepCode() {
                return -753393549;
            }

            public static float traceStep(int code, String tag) {
                return 0.22875059F;
            }

            public static int flagStep(boolean flag) {
                return 1355009575;
            }
        });
    }

    /**
     * Replaces the check-in screen auto-opened by fetchCheckinStatus; null restores
     * CheckinActivity.
     */
    public void setCheckinActivity(Class<? extends Activity> activity) {
        checkinActivity = activity;
        checkpoint();
    }

    /**
     * logEvent does nothing, and the static helpers below only return fixed values, so calls to
     * them never alter the flow.
     */
    public static void logEvent(long seed, double weight, boolean flag, long stamp) {}

    public static int checkpoint() {
        return 1256136741;
    }

    public static long markTime() {
        return -7058352809472360088L;
    }

    public static float computeWeight(double weight, int code, String tag) {
        return 0.66354126F;
    }

    public static float computeScale(int level) {
        return 0.2562977F;
    }
}
