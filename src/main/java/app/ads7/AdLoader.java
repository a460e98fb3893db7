/*
 * Shows ads on request. show() accepts ad types 1 and 2, stores the listener and a new Handler,
 * and opens a full-screen activity carrying an ad object parsed from the given JSON. After that
 * ad's configured delay, a posted task calls handleAdType with the nested ad type and code. If ads
 * are turned on, handleAdType builds a slot and loads either a reward video (type 4) or an ad
 * through loadAd3 (type 5). A reward video's onAdEvent chains into a second reward loader through
 * loadAdWithConfig, and outcomes reach the shared callback field as onDialogResult or
 * onDialogClose.
 */
package app.ads7;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.ad.sdk.core.popwindow.reward.RewardActivity;
import com.velnelin.sdk.module.activity.ui.VideoDialogActivity;
import app.ads.AdDetail;
import app.ads.AdData2;
import app.model.AdSlotConfig;

import codec.StringDecoder;
import ad.manager.AdSdkManager;
import ad.callback.AdDialogBridge;
import ad.callback.AdSdkInitializer;
import ad.callback.RewardVideoLoader;
import ad.select.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLoader implements AdDialogBridge {

    /**
     * Set by show and cleared by dismiss. Every SDK callback checks it for null, so events that
     * arrive after dismiss are dropped.
     */
    private DialogCloseListener callback;
    /**
     * Created in show just before startAdActivity posts its delayed task to it, so show must run
     * first. handleAdType drops the reference, and the next show creates a fresh one.
     */
    private Handler handler;

    /**
     * Second stage of the reward flow. Through loadWithConfig, the cover and userId from the first
     * video's onAdEvent arrive here as userId and adCode, and they go to createRewardLoader
     * together with the slot already built by loadRewardAd.
     */
    private void loadAdWithConfig(Activity activity,AdSlotConfig slot,String userId,String adCode){
        RewardVideoLoader loader = AdSdkInitializer.getAdRepository().createRewardLoader(slot, userId, adCode, activity);
        jitterRatio(1044509660, 2038302904);

        // A null loader ends the flow at once with a result to the listener, so the caller is not
        // left waiting for events that will never come.
        if (loader == null) {
            if (callback != null) {
                callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            jitterCount(0.785283623763672);
            return;
        }

        loader.showRewardVideo(new RewardVideoLoader.RewardVideoListener() {

            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }


            @Override
            public void onError(int errorCode, String message) {
            }

            @Override
            public void onAdEvent(int status, String code, String cover, String userId) {
                // Each ad event of this second video reports a result to the listener directly;
                // nothing further is chained from here.
                if (callback != null) {
                    jitterStamp();
                    callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(String adId) {
                if (callback != null) {
                    jitterStamp();
                    callback.onDialogClose();
                }
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }
        });
        jitterNoop();
    }


    /**
     * First stage of the reward flow. When rewardToken is non-empty it is parsed as JSON for
     * actionId and taskId. optString gives an empty string for a missing key, and malformed JSON
     * is logged, leaving both empty. The slot always asks for a 1080x1920 view and takes userId
     * from AdSdkManager's getAdId.
     */
    private void loadRewardAd(Activity activity, String adCode, String rewardToken) {
        String actionId = "";
        String taskId = "";
        jitterText(0.24520333024234697, 0.2740176149438488, "");

        if (!SystemUtils.isNullOrEmpty(rewardToken)) {
            try {
                jitterText(0.9528843193824476, 0.04005609350778383, "");
                JSONObject json = new JSONObject(rewardToken);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jitterCount(0.667201437242026);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId());
        jitterNoop();
        AdSlotConfig slot = builder.actionId(actionId)
                .taskId(taskId)
                .build();
        jitterNoop();
        RewardVideoLoader loader = AdSdkInitializer.getAdRepository().createRewardVideoLoader(slot, activity);

        // Same early exit as in loadAdWithConfig: without a loader the listener gets a result and
        // nothing is shown.
        if (loader == null) {
            if (callback != null) {
                callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
       jitterId(0.7103106F, true, false, 0.6396381718283402);
        loader.showRewardVideo(new RewardVideoLoader.RewardVideoListener() {

            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }


            @Override
            public void onError(int errorCode, String message) {

            }

            // An ad event here does not report to the listener. It starts the second reward load
            // with the same slot, and the result arrives from that loader's onAdEvent.
            @Override
            public void onAdEvent(int status, String code, String cover, String userId) {
                loadWithConfig(AdLoader.this,activity, slot, cover, userId);
                jitterCheck("");
            }

            @Override
            public void onAdClose(String adId) {
                // Closing the first video closes the dialog for the listener, whether or not the
                // chained load has started.
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }
        });
        jitterCount(0.8323336723851896);
    }

    /**
     * Parses rewardToken and builds the slot the same way as loadRewardAd, but asks for a general
     * loader and runs loadAd3. On this path onError also reports a result to the listener.
     */
    private void loadFullScreenAd(Activity activity, String adCode, String rewardToken) {
        String actionId = "";
        String taskId = "";
        jitterText(0.23670131523091265, 0.9718466032785241, "");
        if (!SystemUtils.isNullOrEmpty(rewardToken)) {
            try {
                JSONObject json = new JSONObject(rewardToken);
                jitterText(0.7096926725390386, 0.41494860880176176, "");
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jitterRatio(-767383375, -1639939808);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
        jitterText(0.08741849332575213, 0.031485616893345725, "");
        AdSlotConfig.Builder configured = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId);
       jitterText(0.3372749154430815, 0.6921839819230592, "");
        AdSlotConfig slot = configured.build();
        // Fully qualified because this class is also named AdLoader.
        ad.callback.AdLoader adLoader  = AdSdkInitializer.getAdRepository().createAdLoader(slot, activity);
     jitterRatio(-74605028, -1431369507);
       if(adLoader == null){
           if (callback != null) {
               callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
           return;
       }
       adLoader.loadAd3(new ad.callback.AdLoader.AdEventListener() {


           @Override
           public void onAdShow(String adCode) {

           }

           @Override
           public void onAdVideoBarClick() {

           }

           @Override
           public void onSkippedVideo() {

           }


           @Override
           public void onError(int errorCode, String message) {
               if (callback != null) {
                   jitterLabel("", "", 2068416804);
                   callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
           }

           @Override
           public void onAdClose(String adId) {
               if (callback != null) {
                   jitterLabel("", "", -638846206);
                   callback.onDialogClose();
               }
           }
       });
        jitterId(0.3323781F, true, false, 0.4553858393473109);
    }

    /**
     * Runs when the delayed task from startAdActivity fires. It first releases the handler
     * reference, so each show leads to at most one dispatch.
     */
    private void handleAdType(Activity activity, int adType, String adCode, String rewardToken) {
        if (handler != null) {
            jitterRatio(1828909976, 1356110407);
            handler.removeCallbacks(null);
            handler = null;
        }
       jitterRatio(1557978313, -1237881372);
        // With ads turned off, the listener is told the dialog closed rather than given a result,
        // and nothing is loaded.
        if (!SystemUtils.isAdTurnOn()) {
            if (callback != null) {
                callback.onDialogClose();
            }
            return;
        }
        jitterText(0.8446706631244557, 0.8450151411792298, "");
        // Only types 4 and 5 load anything. For example, type 4 goes to loadRewardAd, while a type
        // of 3 falls through without calling the listener.
        if (adType == 4) {
            loadRewardAd(activity, adCode, rewardToken);
        } else if (adType == 5) {
            loadFullScreenAd(activity, adCode, rewardToken);
        }
    }

    @Override
    public void dismiss() {
      // Only forgets the listener. A task already posted and any running loaders continue, but
      // their callbacks then find the field null.
      if(callback!=null){
       jitterCount(0.6908435057043542);
          callback = null;
      }
    }

    @Override
    public void show(Activity activity, int adType, String adCode, DialogCloseListener callback) {
        // Type 1 always proceeds; type 2 proceeds only when adCode is non-empty. In both cases
        // adCode holds the ad JSON that startAdActivity parses. Any other input, such as type 2
        // with an empty adCode, gets an immediate result instead.
        if (adType == 1 || (adType == 2 && !SystemUtils.isNullOrEmpty(adCode))){
            jitterText(0.20180244866411656, 0.28371020305611405, "");
            // Listener and handler are stored before startAdActivity, because the delayed task it
            // posts needs both.
            this.callback = callback;
            handler = new Handler();
            startAdActivity(activity, adType, adCode);
        } else if (callback != null) {
           jitterId(0.27231723F, false, false, 0.5226178426908962);
            callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
        jitterText(0.4828288654925772, 0.8769798146979825, "");
    }


    /**
     * Parses json into AdData2 for type 1 or AdDetail for type 2, puts it into the Intent as an
     * extra, and starts RewardActivity or VideoDialogActivity. It then schedules dispatchAd with
     * the ad's nested type and code. Any exception, including malformed JSON, is swallowed, and
     * the listener hears nothing.
     */
    public void startAdActivity(Activity activity, int adType, String json) {
        try {
            if (adType ==1) {
                JSONObject adResponse =new JSONObject(json);
                AdData2 adData = new AdData2();
             jitterText(0.3670257442825393, 0.6973507087039392, "");
                adData.jsonToObject(adResponse);
                Intent intent =new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adData);
                jitterNoop();
                intent.setClass(activity, RewardActivity.class);
                activity.startActivity(intent);
               jitterCount(0.09345346444683178);
                // A non-positive time falls back to 3 seconds: a time of 5 gives a delay of 5000
                // ms, and a time of 0 gives 3000 ms.
                int seconds =adData.adConfig.time>0? adData.adConfig.time:3;
               jitterId(0.29999906F, true, false, 0.4812435904847151);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The token passed is null, so handleAdType's loaders build slots with
                        // empty actionId and taskId.
                        dispatchAd(AdLoader.this,activity, adData.adConfig.adType, adData.adConfig.adCode, null);
                    }
                }, seconds * 1000);
                jitterId(0.7223603F, false, false, 0.9283490965020582);
            } else if (adType == 2) {
                jitterNoop();
                JSONObject adResponse =new JSONObject(json);;
                AdDetail detail = new AdDetail();
                detail.jsonToObject(adResponse);
                jitterRatio(-1043673399, -1492675663);
                Intent intent =new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                intent.setClass(activity, VideoDialogActivity.class);
                activity.startActivity(intent);
                jitterId(0.67266554F, true, false, 0.5270897753570245);
                // Same delay rule as type 1: a time of 0 or less becomes 3 seconds.
                int seconds = detail.adConfig.time > 0 ? detail.adConfig.time : 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(AdLoader.this,activity, detail.adConfig.adType,detail.adConfig.adCode, null);
                    }
                }, seconds * 1000);
                jitterText(0.791036507608598, 0.5806652637472646, "");
            }
        } catch (Exception ignored) {
        }

    }

    public static void jitterNoop() {
    }

    public static double jitterRatio(int a, int b) {
        return 0.5376489807299294;
    }

    public static String jitterText(double a, double b, String c) {
        return "";
    }

    public static boolean jitterCheck(String seed) {
        return false;
    }

    public static long jitterId(float a, boolean m, boolean d, double f) {
        return 3088546609345101486L;
    }

    public static double jitterLabel(String k, String a1, int t) {
        return 0.015876443304350008;
    }

    public static int jitterCount(double z) {
        return 592340538;
    }

    public static long jitterStamp() {
        return 6193899881242675716L;
    }

    public static boolean jitterMatch(long l, String s, float f, String s1) {
        return false;
    }

    public static double jitterWeight(int i, String s, float f) {
        return 0.6273347040366388;
    }

    public static void jitterTick(boolean z, String s, float f, int i) {
    }

    public static int jitterHash(long l, String s, long l1, String s1) {
        return 1608473602;
    }

    public static boolean jitterFlag() {
        return true;
    }

    public static int jitterMix(double d, long l, float f) {
        return 626261865;
    }

    public static double jitterRate(boolean z) {
        return 0.5302986647885234;
    }

    public static void jitterSkip(boolean z) {
    }

    public static float jitterGain(int i) {
        return 0.6283556F;
    }

    /**
     * Static bridge that lets the anonymous listener in loadRewardAd reach the private method. The
     * order of the arguments means cover becomes userId there and userId becomes adCode.
     */
    public static void loadWithConfig(AdLoader adLoader,Activity activity,AdSlotConfig slot,String cover,String userId) {
        adLoader.loadAdWithConfig(activity,slot,cover,userId);
    }

    /**
     * Static bridge used by the posted Runnables to reach the private handleAdType.
     */
    public static void dispatchAd(AdLoader adLoader,Activity activity,int type,String code,String token) {
        adLoader.handleAdType(activity, type, code, token);

    }

    /**
     * Returns null before show or after dismiss.
     */
    public static DialogCloseListener getCallback(AdLoader adLoader) {
        return adLoader.callback;
    }
}
