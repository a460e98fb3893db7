/*
 * Drives one native ad inside a subclass's layout and relays results for a slot through the
 * ReplyRegistry singleton. showAd builds a NativeAdLoader from adData and slotConfig, lets the
 * subclass prepare its views, and shows the ad into the given container. A show, an error and a
 * null loader all end in onAdFinished, and onLayoutReady runs after both branches. handleResult
 * forwards non-blank messages under slotKey and closes the activity for three specific ones.
 * requestReply registers, under a prefixed slotKey, a listener that closes the activity on any
 * reply, and closeAd unregisters that same key.
 */
package ralraro.pagyjit4.ebetmkw8.tkjcubfpul0.aldvl7.adbase;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnelin.sdk.R;
import app.model.AdSlotConfig;
import app.ads.AdInfo;

import codec.StringDecoder;

import ad.select.AdProviderFactory;
import ad.select.JsonHelper;

import ad.bidding.ReplyRegistry;

import ad.callback.NativeAdLoader;

/**
 * Base class for activities that show a native ad and pass results on through ReplyRegistry.
 */
public abstract class BaseAdActivity extends BaseActivity2 {

    /**
     * Null until showAd runs, and it stays null when the factory returns none; onDestroy destroys
     * it only when set.
     */
    public NativeAdLoader nativeLoader;
    /**
     * Key for deliveries to ReplyRegistry; with the prefix it also names the reply listener.
     * handleResult does nothing while it is blank.
     */
    public String slotKey;
    public String pageTag;
    public int retryCount;
    public boolean isPaused;
    /**
     * Set from the listener callbacks; nothing shown here resets them.
     */
    public boolean adClicked = false;
    public boolean adShown = false;
    /**
     * Not assigned in this class; onDestroy cancels it when set.
     */
    public CountDownTimer countDownTimer;

    public ImageView splashView, closeView, iconView, coverView;
    public TextView labelView;
    public RelativeLayout container;
    public AdInfo adInfo;
    /**
     * adData is of type app.model.AdInfo, which differs from adInfo's app.ads.AdInfo, and only
     * adData feeds the factory.
     */
    public app.model.AdInfo adData;
    public AdSlotConfig slotConfig;

    public BaseAdActivity() {
        logState(0.8543215f, -2038028852, -3193888951519887762L, -292174549);
    }

    /** Called before the native ad is shown */
    public abstract void prepareView();
    /** Called after the ad request has been set up */
    public abstract void onLayoutReady();
    /** Called when the ad was shown, failed or could not be loaded */
    public abstract void onAdFinished();
    /** Called when the activity closes */
    public abstract void hideViews();

    public static int checkReady() { return 1222145436; }
    public static int prepareAd() { return 1522686153; }
    public static float trackCall(boolean b, double val) {
        return 0.5440915f;
    }
    public static String logState(float f, int i, long l, int i2) {
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportClose("", "", false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        logState(0.846299f, -1295533298, 3313465452728073029L, -1044786954);
        if (nativeLoader != null) {
            nativeLoader.destroy();
        }
    }

    public void showAd(final RelativeLayout adContainer) {
        nativeLoader = AdProviderFactory.createAd(adData, slotConfig, this);

        prepareAd();

        if (nativeLoader != null) {
            prepareView();

            logState(0.48835284f, 1862579479, -3543470777462319666L, 1912399667);
            // The cache is used when adInfo is absent or its noCache is 0; any other noCache
            // value, such as 1, turns it off.
            boolean useCache = (adInfo == null || adInfo.noCache == 0);
            checkReady();

            nativeLoader.showNativeAd(adContainer, new NativeAdLoader.NativeAdListener() {
                @Override
                public void onAdClicked() {
                    trackClick(-1543871461, "", 0.5800421912753776, -1381945267);
                    adClicked = true;
                    if (adContainer != null) {
                        // The container is emptied on click, so the ad view is removed once
                        // tapped.
                        adContainer.removeAllViews();
                    }
                }

                @Override
                public void onAdShow() {
                    adShown = true;
                    logAdShow("", 0.87682706f, "", "");
                    // Shows and errors share onAdFinished, so a subclass can tell them apart only
                    // through adShown.
                    onAdFinished();
                }

                @Override
                public void onError(int errCode, String msg) {
                    onAdFinished();
                }

                public static boolean logAdShow(String adId, float ratio, String reason, String errMsg) {
                    return true;
                }

                public static int trackClick(int i, String str, double collectTime, int j) {

                    return -527711005;
                }        }, useCache);

            logState(0.8133926f, -1905326294, 5808329694304154836L, -1816582201);
        } else {
            // With no loader the subclass still gets onAdFinished, then onLayoutReady below.
            onAdFinished();
        }
        checkReady();
        onLayoutReady();
    }

    /**
     * hideViews runs before finish, so the subclass tears down its views first. The listener is
     * removed under the same prefixed key that requestReply registers, so a later reply no longer
     * reaches this activity.
     */
    public void closeAd() {
        hideViews();
        trackCall(true, 0.457715357100842);
        ReplyRegistry.getInstance().removeListener(StringDecoder.decode(new byte[] {  }, new byte[] {  })+slotKey);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        trackCall(false, 0.33694224449260946);
    }

    public static void reportClose(String first, String second, boolean flag) {}

    /**
     * A blank message or a blank slotKey returns early with nothing delivered.
     */
    public void handleResult(String message) {
        if (JsonHelper.isBlank(message)) {
            return;
        }

        checkReady();
        if (JsonHelper.isBlank(slotKey)) {
            return;
        }

        // In this branch the message is delivered before closeAd, so the receiver gets it before
        // the activity finishes.
        if (message.equals(StringDecoder.decode(new byte[] {  }, new byte[] {  })) ||
            message.equals(StringDecoder.decode(new byte[] {  }, new byte[] {  })) ||
            message.equals(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
            ReplyRegistry.getInstance().deliver(slotKey, message);
            closeAd();
        } else {
            logState(0.32705814f, -329963730, -8474263759196279967L, -902441243);
            ReplyRegistry.getInstance().deliver(slotKey, message);
        }
    }

    public void requestReply() {
        // The reply text is ignored, so any reply under this key closes the activity.
        ReplyRegistry.getInstance().addListener(StringDecoder.decode(new byte[] {  }, new byte[] {  })+slotKey, new ReplyRegistry.ReplyCallback() {
            @Override
            public void onReply(String reply) {
                closeAd();
                callbackToken();
            }

            public static long callbackToken() {
                return -239035438600877115L;
            }        });

        trackCall(true, 0.16989822062180926);
    }
}
