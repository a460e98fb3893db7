/*
 * Renders an interactive ad view that reacts to taps, slides and device shakes. The view builder
 * calls the property setters, which fill fields keyed by attribute ids that the constructor
 * resolves. configure then packs those fields into a d and a c0, queues a one-time image prefetch
 * for url and, when shake is enabled, builds a ShakeManager. render loads the cached image into
 * the j view, wires touch handling on both the content view and the host view, and forwards
 * gestures to the FallbackCallback given to setListener. configure must run before render, because
 * fillView reads adData and shakeManager.
 */
package ad.touch;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import app.archive.ImageCacheManager;
import attrs.AdAttributes;
import engine.VafViewBuilder;
import com.vivo.ad.model.b;
import com.vivo.ad.model.c0;
import com.vivo.ad.model.d;
import com.vivo.ad.model.k;
import com.vivo.ad.view.j;
import com.vivo.mobilead.i.c;
import gesture.FallbackCallback;
import gesture.TouchHelper;
import ad.http.AdHttpExecutor;
import ad.http.FetchRequest;
import ad.privacy.AdCacheSettings;
import shake.ShakeManager;
import shake.VibrationAnimationHandler;
import app.style2.DynamicStyleUtil;
import virtualview.AdTarget;
import target.BaseAdTarget;
import view.JsBridge;
import thread.UiTask;
import text.TextDelegate;
import ad.select.JsonHelper;
import util.ValueChecker;

public class TouchAdView extends BaseAdTarget {

    /**
     * Rebuilt on every configure call; read by fillView and, through adDataOf, by the prefetch
     * task.
     */
    private d adData;
    /**
     * Stays -1 until an animType property arrives; the touch listener, the three enable checks and
     * TouchHelper all read it.
     */
    private int animType = -1;

    /**
     * Parsed from the clickZone string property; while null, taps are accepted anywhere in the
     * view.
     */
    private k clickZone;
    private TouchHelper touchHelper;
    private j view;

    /**
     * These defaults apply when the template sets no value; configure copies every one of them
     * into the c0 parameter set.
     */
    private long angleSamplingInterval = 500;
    private long speedSamplingInterval = 500;

    private float speedThreshold = 10.0f;
    private float angleThreshold = 15.0f;
    private float distance = 10.0f;

    private float angleBack = 5.0f;
    private float speedBack = 5.0f;

    /**
     * Makes repeated configure calls queue the image prefetch only once.
     */
    private boolean prepared;
    /**
     * Integer ids resolved in the constructor; each property setter override compares the incoming
     * id against these.
     */
    private int animTypeKey;
    private int urlKey;
    private int angleSamplingIntervalKey;
    private int speedSamplingIntervalKey;
    private int speedThresholdKey;
    private int angleThresholdKey;
    private int distanceKey;
    private int clickZoneKey;
    private int angleBackKey;
    private int speedBackKey;
    private ShakeManager shakeManager;
    private FallbackCallback listener;
    private String url;


    /**
     * Creates the j content view and resolves each attribute name to its builder id. The keys
     * exist before any property setter can run, so the id comparisons in the setters always have
     * values to match.
     */
    public TouchAdView(VafViewBuilder param, JsBridge second) {
        super(param, second);
        view = new j(param.getContext());
        contentView = view;

        AdAttributes attrs = param.getAttributes();

        animTypeKey = attrs.getInt("animType", false);
        urlKey = attrs.getInt("url", false);
        angleSamplingIntervalKey = attrs.getInt("angleSamplingInterval", false);
        speedSamplingIntervalKey = attrs.getInt("speedSamplingInterval", false);
        speedThresholdKey = attrs.getInt("speedThreshold", false);
        angleThresholdKey = attrs.getInt("angleThreshold", false);
        distanceKey = attrs.getInt("distance", false);
        clickZoneKey = attrs.getInt("clickZone", false);
        angleBackKey = attrs.getInt("angleBack", false);
        speedBackKey = attrs.getInt("speedBack", false);
    }


    private int currentAnimType() {
        return animType;
    }


    /**
     * setStringProperty stores whatever DynamicStyleUtil returns straight into clickZone,
     * replacing any earlier zone.
     */
    private k parseClickZone(String clickZoneJson) {
        return DynamicStyleUtil.parseRectStyle(viewBuilder, clickZoneJson);
    }

    @Override
    public void configure(float scale) {
        super.configure(scale);

        // A fresh d is built from the current field values each time, so property changes made
        // between configure calls take effect on the next call.
        d res = new d();
        res.a(animType);
        res.a(url);

        // The click zone is scaled by displayScale before it is attached; a null zone is simply
        // left out.
        k czone = clickZone;
        if (czone != null) {
            czone.b(displayScale);
            res.a(czone);
        }

        // All gesture thresholds and intervals go into one c0, which later supplies the
        // ShakeManager settings here and the TouchHelper scale in fillView.
        c0 params = new c0();
        params.d(displayScale);
        params.a(angleThreshold);
        params.a(angleSamplingInterval);
        params.e(speedThreshold);
        params.b(speedSamplingInterval);
        params.c(distance);
        params.b(angleBack);
        params.f(speedBack);
        res.a(params);
        adData = res;


        // Only the first configure call schedules the prefetch; nothing in this class resets
        // prepared.
        if (!prepared) {
            prepared = true;
            AdCacheSettings.execute(new UiTask() {
                @Override
                public void run() {
                    // adData is read when the task runs rather than when it is scheduled, so the
                    // task sees the latest d.
                    d touchAdData = adDataOf(TouchAdView.this);
                    if (touchAdData == null) {
                        return;
                    }

                    String url = touchAdData.h();

                    if (touchAdData != null && !JsonHelper.isBlank(url)) {
                        // A download is issued only for a non-blank url that ImageCacheManager
                        // does not already hold; for example, a second view with the same cached
                        // url skips the fetch.
                        boolean isImageCached = ImageCacheManager.getInstance().isCached(url);
                        if (!isImageCached) { // prefetch the image so that it is cached
                            FetchRequest request = new FetchRequest(url, null);
                            AdHttpExecutor executor = new AdHttpExecutor(request);
                            try {
                                executor.execute();
                            } catch (c e) {
                            }
                        }
                    }
                }
            });
        }

        // fillView reads the same value to choose what view.㝟 receives: false for 7, true
        // otherwise.
        view.setType(res.g());

        // set shake
        if (isShakeEnabled()) {
            // Each configure call makes a new ShakeManager when shake is enabled, sets it from the
            // c0 getters and hands it to the view; fillView later attaches its handler.
            shakeManager = new ShakeManager(viewBuilder.getContext());
            shakeManager.setDistance(params.c());
            shakeManager.setSpeedSamplingInterval(params.i());
            shakeManager.setSpeedThreshold(params.e());
            shakeManager.setAngleThreshold(params.a());
            shakeManager.setAngleBack(params.b());
            shakeManager.setSpeedBack(params.h());
            view.setShakeManager(shakeManager);
        }

    }

    /**
     * Does nothing for a null itemInfo. If fillView throws, code 2 is reported to the host when
     * present and to this target, and itemInfo.b(true) is skipped.
     */
    public void render(final b itemInfo, final AdTarget host) {
        if (itemInfo == null) {
            return;
        }

        try {
            fillView(itemInfo, host);
            itemInfo.b(true);
        } catch (Exception e) {
            if (host != null) {
                host.reportError(2);
            }
            reportError(2);
        }
    }

    private void fillView(final b itemInfo, AdTarget host) {
        // The view receives both the cache path for url and url itself; the path lookup relies on
        // the prefetch queued in configure.
        String path = ImageCacheManager.getInstance().getCachePath(url);
        view.㦰(path, url);

        // adData is null if configure never ran, and that case takes the true branch.
        if (adData != null && adData.g() == 7) {
            view.㝟(false);
        } else {
            view.㝟(true);
        }

        // set handler
        if (shakeManager != null) {
            shakeManager.setHandler(new VibrationAnimationHandler(
                    viewBuilder.getContext(), shakeManager, view, null, TouchAdView.this, listener, false));
        }

        TextDelegate normalTextDelegate = new TextDelegate(view);
        view.setTextDelegate(normalTextDelegate);
        normalTextDelegate.setActive(true);

        // set click listener
        view.setOnTouchListener(new View.OnTouchListener() {
            // Raw screen coordinates of the last ACTION_DOWN; the UP branch measures the gesture
            // against them.
            public float downX;
            public float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed: always for animType 5, and for
                // animType 3 unless itemInfo.n() is 2.
                if (animTypeOf(TouchAdView.this) == 5 || (animTypeOf(TouchAdView.this) == 3 && itemInfo.n() != 2)) {
                    return false;
                }

                // DOWN restarts TouchHelper tracking and feeds it the first point, so progress
                // reflects only the current gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getRawX();
                    downY = event.getRawY();
                    if (touchHelperOf(TouchAdView.this) != null) {
                        touchHelperOf(TouchAdView.this).startTracking();
                        touchHelperOf(TouchAdView.this).track(new Pair<>(downX, downY));
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    if (touchHelperOf(TouchAdView.this) != null) {
                        touchHelperOf(TouchAdView.this).track(new Pair<>(upX, upY));
                    }
                    // A distance above 24 px counts as a slide, otherwise a tap. DOWN (100,100)
                    // and UP (110,120) give sqrt(100+400)≈22.4, a tap; UP (100,130) gives 30, a
                    // slide.
                    if (Math.sqrt(Math.pow(upX - downX, 2) + Math.pow(upY - downY, 2)) > 24) {
                        // On a type without slide support, a slide is consumed with no callback.
                        if (!isSlideEnabled()) {
                            return true;
                        }
                        if (touchHelperOf(TouchAdView.this) != null) {
                            double progress = touchHelperOf(TouchAdView.this).getProgress();
                            // onSlide fires only when checkAngle accepts the progress; otherwise
                            // the event is still consumed.
                            if (touchHelperOf(TouchAdView.this).checkAngle(progress)) {
                                // Result 1 is passed for animType 1 or 2, and -1 for every other
                                // type.
                                int result = -1;
                                if (animTypeOf(TouchAdView.this) == 1 || animTypeOf(TouchAdView.this) == 2) {
                                    result = 1;
                                }
                                if (listenerOf(TouchAdView.this) != null) {
                                    listenerOf(TouchAdView.this).onSlide(
                                            TouchAdView.this,
                                            getAdStyle(),
                                            DynamicStyleUtil.getClickAreaJson(TouchAdView.this),
                                            result,
                                            progress,
                                            (int) event.getRawX(),
                                            (int) event.getRawY(),
                                            (int) event.getX(),
                                            (int) event.getY()
                                    );
                                }
                            }
                            return true;
                        }
                    } else {
                        // On a type without click support, a tap is consumed with no callback.
                        if (!isClickEnabled()) {
                            return true;
                        }
                        k czone = clickZoneOf(TouchAdView.this);
                        if (czone != null) {
                            float x = event.getX();
                            float y = event.getY();
                            // A tap must fall inside both the zone and the measured size. With
                            // czone.c()=20 and czone.a()=100, y=130 is rejected because it exceeds
                            // 120, and y=10 is rejected because it is below 20.
                            if (y < czone.c() || y > getComMeasuredHeight() ||
                                    y > czone.a() + czone.c() ||
                                    x < czone.b() || x > getComMeasuredWidth() ||
                                    x > czone.d() + czone.b()) {
                                return true;
                            }
                        }
                        if (listenerOf(TouchAdView.this) != null) {
                            listenerOf(TouchAdView.this).onTap(
                                    TouchAdView.this,
                                    getAdStyle(),
                                    DynamicStyleUtil.getClickAreaJson(TouchAdView.this),
                                    ((int) event.getRawX()),
                                    ((int) event.getRawY()),
                                    ((int) event.getX()),
                                    ((int) event.getY())
                            );
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // MOVE only feeds points to TouchHelper; the slide-or-tap decision waits for
                    // UP.
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    if (touchHelperOf(TouchAdView.this) != null) {
                        touchHelperOf(TouchAdView.this).track(new Pair<>(upX, upY));
                    }
                }
                // Every path that did not return earlier consumes the event.
                return true;
            }
        });

        // set slide listener
        if (isSlideEnabled()) {
            // Slide tracking needs the host view; without a host, this target reports code 2
            // instead.
            if (host != null) {
                View hostView = host.getView();
                // The helper gets the same style, click area and animType that the content-view
                // listener sends, so its own callbacks carry matching values.
                final TouchHelper helper = new TouchHelper(this, hostView, itemInfo);
                helper.setAdStyle(getAdStyle());
                helper.setClickArea(DynamicStyleUtil.getClickAreaJson(this));
                helper.setAnimType(animType);
                d data = adData;
                if (data != null) {
                    final c0 bd = data.f();
                    if (bd != null) {
                        // The scale is c0.f() multiplied by displayScale; this step is skipped
                        // when adData or its c0 is null.
                        helper.setScale(bd.f() * displayScale);
                    }
                }
                // slide gestures are tracked on the host view
                if (hostView != null) {
                    // With the helper on the host view, touches anywhere on the host also feed
                    // slide detection.
                    hostView.setOnTouchListener(helper);
                }
                helper.setListener(listener);
                // Stored so that the content-view listener and getSlideDistance can use the
                // helper; until this runs, both treat it as absent.
                touchHelper = helper;
            } else {
                reportError(2);
            }
        }

        // The host is told code 2 whenever the type lacks slide support, even if the rest of
        // render succeeds.
        if (!isSlideEnabled() && host != null) {
            host.reportError(2);
        }
    }


    /**
     * These static accessors let the anonymous listener and UiTask read field values at event time
     * instead of capturing them once.
     */
    public static d adDataOf(TouchAdView touchAdView) {
        return touchAdView.adData;
    }

    public static k clickZoneOf(TouchAdView touchAdView) {
        return touchAdView.clickZone;
    }

    public static TouchHelper touchHelperOf(TouchAdView touchAdView) {
        return touchAdView.touchHelper;
    }

    public static FallbackCallback listenerOf(TouchAdView touchAdView) {
        return touchAdView.listener;
    }

    public static int animTypeOf(TouchAdView touchAdView) {
        return touchAdView.currentAnimType();
    }

    public void setListener(FallbackCallback listener) {
        this.listener = listener;
    }

    /**
     * Each enable check passes animType to a static test on d, so its answer changes as soon as
     * animType is set, even before configure.
     */
    public boolean isShakeEnabled() {
        return d.d(animType);
    }

    /**
     * Does nothing when no ShakeManager was created; the return value is 0 in every case.
     */
    public int stopShake() {
        if (shakeManager != null) {
            shakeManager.stop();
        }
        return 0;
    }

    public boolean isClickEnabled() {
        return d.b(animType);
    }

    public boolean isSlideEnabled() {
        return d.e(animType);
    }

    public void pauseView() {
        view.䁛();
    }

    public void startAnimation() {
        view.ᢕ();
    }

    public int startShake() {
        if (shakeManager != null) {
            shakeManager.start();
        }
        return 0;
    }

    /**
     * Returns 0 until render has installed a TouchHelper.
     */
    public double getSlideDistance() {
        if (touchHelper != null) {
            return touchHelper.getProgress();
        }
        return 0;
    }

    public void reset() {
        view.ᛂ();
    }

    @Override
    public boolean setIntProperty(int i, int i1) {
        // The superclass handles each id first; only ids it does not handle are matched against
        // this view's keys.
        boolean result = super.setIntProperty(i, i1);
        if (result) {
            return result;
        }
        if (i == animTypeKey) {
            // Integer values are stored unconverted; the intervals reach c0 on the next configure
            // call.
            animType = i1;
        } else if (i == angleSamplingIntervalKey) {
            angleSamplingInterval = i1;
        } else if (i == speedSamplingIntervalKey) {
            speedSamplingInterval = i1;
        } else {
            return result;
        }
        return true;
    }

    @Override
    public boolean setStringProperty(int i, String s) {
        // As with the other setters, an id the superclass accepts is never matched here.
        boolean result = super.setStringProperty(i, s);
        if (result) {
            return result;
        }
        if (i == animTypeKey) {
            // A string that passes ValueChecker.isValid is bound through bridgeHandlers with a
            // type argument of 0, 1 or 2 rather than stored; url is the only key that keeps a
            // string failing the check.
            if (ValueChecker.isValid(s)) {
                bridgeHandlers.bind(this, animTypeKey, s, 0);
            }
        } else if (i == urlKey) {
            if (ValueChecker.isValid(s)) {
                bridgeHandlers.bind(this, urlKey, s, 2);
            } else {
                this.url = s;
            }
        } else if (i == angleSamplingIntervalKey) {
            if (ValueChecker.isValid(s)) {
                bridgeHandlers.bind(this, angleSamplingIntervalKey, s, 0);
            }
        } else if (i == speedSamplingIntervalKey) {
            if (ValueChecker.isValid(s)) {
                bridgeHandlers.bind(this, speedSamplingIntervalKey, s, 0);
            }
        } else if (i == speedThresholdKey) {
            if (ValueChecker.isValid(s)) {
                bridgeHandlers.bind(this, speedThresholdKey, s, 1);
            }
        } else if (i == angleThresholdKey) {
            if (ValueChecker.isValid(s)) {
                bridgeHandlers.bind(this, angleThresholdKey, s, 1);
            }
        } else if (i == clickZoneKey) {
            // Stored without the isValid check; the value returned is the superclass result, which
            // is false here because super did not handle the id.
            this.clickZone = parseClickZone(s);
            return result;
        } else if (i == angleBackKey) {
            if (ValueChecker.isValid(s)) {
                bridgeHandlers.bind(this, angleBackKey, s, 1);
            }
        } else if (i == speedBackKey) {
            if (ValueChecker.isValid(s)) {
                bridgeHandlers.bind(this, speedBackKey, s, 1);
            }
        } else {
            // Ids that belong to no key here return false, so callers can try other handlers.
            return result;
        }
        return true;
    }

    @Override
    public boolean setFloatProperty(int i, float v) {
        boolean result = super.setFloatProperty(i, v);
        if (result) {
            return result;
        }
        // Float values are stored as given, except distance, which is converted below.
        if (i == speedThresholdKey) {
            speedThreshold = v;
        } else if (i == angleThresholdKey) {
            angleThreshold = v;
        } else if (i == distanceKey) {
            // Distance arrives through four setters with different conversions: toDp here,
            // scaleDistance for int and float distances, none for raw. Whichever setter is called
            // last sets the value.
            distance = ValueChecker.toDp(v);
        } else if (i == speedBackKey) {
            speedBack = v;
        } else if (i == angleBackKey) {
            angleBack = v;
        } else {
            return result;
        }
        return true;
    }

    @Override
    public boolean setDistanceInt(int i, int i1) {
        boolean result = super.setDistanceInt(i, i1);
        if (result) {
            return result;
        }
        if (i == distanceKey) {
            // scaleDistance is applied to the integer before storing; configure passes the result
            // into c0.
            distance = scaleDistance(i1);
        } else {
            return result;
        }
        return true;
    }

    @Override
    public boolean setDistanceFloat(int i, float v) {
        boolean result = super.setDistanceFloat(i, v);
        if (result) {
            return result;
        }
        if (i == distanceKey) {
            distance = scaleDistance(v);
        } else {
            return result;
        }
        return true;
    }

    @Override
    public boolean setDistanceRaw(int i, int i1) {
        boolean result = super.setDistanceRaw(i, i1);
        if (result) {
            return result;
        }
        if (i == distanceKey) {
            // A raw distance is stored as the number given, with no scaling.
            distance = i1;
        } else {
            return result;
        }
        return true;
    }

    /**
     * Returns only a url assigned directly in setStringProperty; it stays null until then.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Lets code that holds an AdTarget.Creator build TouchAdView instances from a builder and
     * bridge without naming this class.
     */
    public static class Factory implements AdTarget.Creator {

        @Override
        public AdTarget create(VafViewBuilder param, JsBridge second) {
            return new TouchAdView(param, second);
        }
    }
}
