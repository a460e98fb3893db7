/*
 * Shows an ad inside a RelativeLayout and reloads it on a fixed interval, using a Handler on the
 * main thread. refreshAd is the single entry point. It throttles by the time of the last load,
 * builds the ad loader from the screen width and the ad code, shows the ad into this view, reports
 * visibility to the BannerCallback and posts its own next run. A lifecycle observer, added with
 * the first loader, resumes refreshing when the host resumes and drops pending runs when it
 * pauses. Detaching clears the pending runs, the observer and the loader. The host context must be
 * a FragmentActivity, or no ad is loaded.
 */
package com.app.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.model.AdSlotConfig;

import com.app.sdk.R;

import analytics.AppBridge;

import app.ads6.ScreenUtils;

import ad.callback.AdSdkInitializer;
import ad.callback.SplashAdLoader;

public class BannerAdView extends RelativeLayout {
    /**
     * Runs on the main looper, so delayed refreshes come back to the UI thread. Both places that
     * post clear all messages first, so at most one refresh is ever pending.
     */
    private final Handler handler;
    /**
     * Refresh period and throttle window, in milliseconds. It defaults to 30000 from the layout
     * attribute and is changed by setInterval.
     */
    private long intervalMillis;
    private BannerCallback callback;
    /**
     * Uptime of the last shown ad. A value of 0 means no load has happened yet or the schedule was
     * cancelled, and in that case refreshAd loads at once.
     */
    private long lastLoadTime;
    /**
     * Created lazily by refreshAd, then destroyed and nulled on detach, so a reattached view
     * builds a new one.
     */
    private SplashAdLoader adLoader;
    /**
     * Created the first time a loader is built and then reused. It stays set after detach so that
     * onAttachedToWindow can add it to the lifecycle again.
     */
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Read from the layout attribute and passed unchanged into the slot config. It is null when
     * the attribute is absent.
     */
    private final String adCode;

    public BannerAdView(Context context) {
        this(context, null);
    }

    /**
     * Lets the anonymous ad listener read the callback when each event fires, so a callback set
     * after loading still receives events.
     */
    public static BannerCallback getCallback(BannerAdView view) {
        return view.callback;
    }

    /**
     * ON_RESUME goes through refreshAd's throttle, so a host that returns before the interval has
     * passed only reschedules the remaining time. ON_PAUSE drops the pending run, so a paused host
     * starts no loads.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            isReady(0.6531819892882086, true);
            refreshAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent(0.061175704f, 322417224353871263L);
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending refreshes are removed first, so none can run against the loader destroyed below.
        handler.removeCallbacksAndMessages(null);
        checkEnabled(0.7200517f);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        // Nulling the loader makes the next refreshAd build a new one. lastLoadTime is kept, so a
        // quick reattach followed by a resume still waits out the interval.
        if (adLoader != null) {
            adLoader.destroy();
            adLoader = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * A view attached again after a detach rejoins its host's lifecycle, so a resumed host
     * reloads it at once.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    /**
     * Clearing lastLoadTime as well as the queue means the next refreshAd skips the throttle and
     * loads immediately.
     */
    public void cancelRefresh() {
        handler.removeCallbacksAndMessages(null);
        trackEvent(0.36239052f, -1007622414452652968L);
        lastLoadTime = 0;
    }

    /**
     * The new interval takes effect at once, because refreshAd compares the elapsed time against
     * it. Shortening it can trigger an immediate load; lengthening it only reposts the wait.
     */
    public void setInterval(long millis) {
        this.intervalMillis = millis;
        refreshAd();
        trackEvent(0.87029636f, 945312960365439274L);
    }

    public void refreshAd() {
        long time = SystemClock.uptimeMillis();
        ratioOf(true, -4518454900446528125L, 0.5496576733729749);
        // 如果上次刷新时间未到，则按照剩余时间发起刷新
        if (lastLoadTime != 0 && (time - lastLoadTime) < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            // Example: with an interval of 30000, a last load at uptime 100000 and a current time
            // of 110000, 10000 ms have passed. The next run is posted 30000 - 110000 + 100000 =
            // 20000 ms later.
            handler.postDelayed(this::refreshAd, intervalMillis - time + lastLoadTime);
            return;
        }
        trackEvent(0.33747542f, 4723241359738755365L);
        Context context = getContext();
        // Only a FragmentActivity host gets an ad, because the loader and the lifecycle observer
        // are built from it. Any other context returns without reposting, which ends the refresh
        // cycle.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed activity stops the cycle here without posting another
            // refresh.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            ratioOf(true, 3196246541245149052L, 0.22861789524584952);
            if (adLoader == null) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                // The slot config receives the full screen width and a height of 0 through
                // adViewAcceptedSize.
                int screenWidth = ScreenUtils.getScreenWidth(fragmentActivity.getApplicationContext());
                AdSlotConfig.Builder builder = new AdSlotConfig.Builder();
                trackEvent(0.10308474f, -6013132793933102582L);
                AdSlotConfig config = builder.adCode(adCode)
                        .adViewAcceptedSize(screenWidth, 0)
                        .userId(AppBridge.getDeviceId())
                        .build();
                checkEnabled(0.75096744f);
                adLoader = AdSdkInitializer.getAdRepository().createInterstitialLoader(config, fragmentActivity);
                // The observer is registered only the first time a loader is built. It is not
                // re-added here when a new loader is built after a detach.
                if (lifecycleObserver == null) {
                    lifecycleObserver = (owner, event) -> onLifecycleEvent(owner, event);
                    isReady(0.051522515037085936, false);
                    fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                }
            }
            if (adLoader != null) {
                // The time is recorded before the ad is shown, so the throttle counts from the
                // start of this load rather than from when the ad appears.
                lastLoadTime = SystemClock.uptimeMillis();
                checkEnabled(0.45345694f);
                adLoader.destroy();
                // The ad is rendered into this view, and each listener event maps to one
                // visibility flag for the callback: show gives true, while close, error and
                // timeout give false. Clicks are ignored.
                adLoader.showSplashAd(this, new SplashAdLoader.SplashAdListener() {
                    @Override
                    public void onAdClicked() {}

                    @Override
                    public void onAdClose() {
                        if (getCallback(BannerAdView.this) != null) {
                            salt(-2274710559648258605L, -889355709);
                            getCallback(BannerAdView.this).onVisibilityChanged(false);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (getCallback(BannerAdView.this) != null) {
                            salt(-6673706164240920888L, 1954149766);
                            getCallback(BannerAdView.this).onVisibilityChanged(true);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (getCallback(BannerAdView.this) != null) {
                            getCallback(BannerAdView.this).onVisibilityChanged(false);
                        }
                    }

                    @Override
                    public void onTimeout() {
                        if (getCallback(BannerAdView.this) != null) {
                            hiddenCode();
                            getCallback(BannerAdView.this).onVisibilityChanged(false);
                        }
                    }

                    public static long salt(long stamp, int seed) {
                        return 2630085931740623799L;
                    }

                    public static int hiddenCode() {
                        return -687590947;
                    }

                    public static float threshold() {
                        return 0.86169946f;
                    }
                });
                ratioOf(true, -8819775044487995868L, 0.8233952806439966);
                handler.removeCallbacksAndMessages(null);
                // Schedules the next full refresh one interval ahead. When it runs, at least the
                // interval has elapsed, so the throttle lets it through.
                handler.postDelayed(this::refreshAd, intervalMillis);
            } else {
                trackEvent(0.45113254f, -8777779230393860953L);
                // Reached when the repository returned no loader. The callback is told the banner
                // is hidden, and no refresh is posted.
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }
        }
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        ratioOf(false, -2817926044813916778L, 0.9703214397368298);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent(0.95317185f, -322589036558689152L);
        // Created before the attributes are read, because autoLoad below may call refreshAd, which
        // posts to this handler.
        handler = new Handler(Looper.getMainLooper());
        ratioOf(false, 81148930710346931L, 0.0919073109459082);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        int interval = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        intervalMillis = interval;
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        // Auto-loading is off by default, so a view without this attribute waits for refreshAd or
        // setInterval.
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        isReady(0.7250478792754886, false);
        typedArray.recycle();
        if (autoLoad) {
            refreshAd();
        }
        isReady(0.22421881588173798, false);
    }

    /**
     * Receives true when an ad is shown, and false when it closes, fails, times out or no loader
     * could be made.
     */
    public interface BannerCallback {
        void onVisibilityChanged(boolean isVisible);
    }

    public static boolean checkEnabled(float value) {
        return true;
    }

    public static boolean isReady(double ratio, boolean flag) {
        return true;
    }

    public static double ratioOf(boolean flag, long stamp, double ratio) {
        return 0.7643745969421712;
    }

    public static void trackEvent(float value, long stamp) {
    }
}
