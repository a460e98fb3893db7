/*
 * Connects an AdEngineWrapper, built with this object as its callback, to the host app. The
 * constructor also sets up a CachingBitmapManager sized to the given dimensions or, when either
 * one is zero, to the screen. The AdBridge callbacks forward touch, click, exposure, submit and
 * log events to the AdEventListener stored by createView, and handle sound, vibration, intents and
 * an overlay themselves. Until createView runs the listener is null, so forwarded events are
 * dropped. onResume and onPause flip the active flag that gates the overlay, and destroy releases
 * the engine, sounds and overlay, after which image requests return null.
 */
package app.ads8;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

import app.bitmap.CachingBitmapManager;
import app.fling.AdEngineWrapper;
import app.listener.AdBridge;
import app.listener.AdEventListener;
import app.listener.AdImage;
import ui.OverlayHelper;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class AdPlayer implements AdBridge {
    /**
     * Set true by onResume and false by onPause; the overlay is only started while it is true, and
     * its value is handed to the overlay when shown.
     */
    private boolean active;

    private AdEngineWrapper adHelper;

    public CachingBitmapManager engine;

    private OverlayHelper overlay;

    public int screenHeight;

    public int screenWidth;

    private Context context;

    /**
     * Maps each sound path to the id SoundPool.load returned for it, so a path can be replayed by
     * id without reloading; created on the first load.
     */
    private HashMap<String, Integer> soundIds;

    private SoundPool soundPool;

    /**
     * Stream id of the last sound started by onScrollEvent; zero means there is no stream to stop.
     */
    private int streamId;

    private AdEventListener listener;

    private View view;

    /**
     * A zero width or height makes both come from the screen, e.g. width 0 and height 500 on a
     * 1080x1920 panel gives a 1080x1920 view; if context is null, computeScreenSize leaves both
     * fields at 0, so the view size becomes 0x0.
     */
    public AdPlayer(Context context, int layout_type, int width, int height) {
        super();
        this.context = context;
        adHelper = new AdEngineWrapper(context, this);
        adHelper.setTheme(layout_type);
        engine = new CachingBitmapManager();
        if (width == 0 || height == 0) {
            computeScreenSize();
            width = screenWidth;
            height = screenHeight;
        }
        engine.setViewSize(width, height);
        engine.setPreloadCount(0);
        engine.setCache(this);
    }

    private void startOverlay() {
        if (active && overlay != null) {
            overlay.start();
        }
    }

    // screenWidth receives the shorter side, screenHeight the longer one
    private void computeScreenSize() {
        if (context == null) {
            return;
        }
        // The metrics values serve as the fallback when the reflective calls below fail or the API
        // level is below 15.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // On API 15 and 16 the raw size is read reflectively; on 17 and later getRealSize gives
        // the full physical size including system bars, replacing the metrics values.
        if (Build.VERSION.SDK_INT >= 15 && Build.VERSION.SDK_INT < 17) {
            try {
                screenWidth = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                screenHeight = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                screenWidth = realSize.x;
                screenHeight = realSize.y;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Worked example: a landscape reading of 1920x1080 is swapped to width 1080, height 1920.
        if (screenWidth > screenHeight) {
            int t = screenWidth;
            screenWidth = screenHeight;
            screenHeight = t;
        }

        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
    }

    private void stopOverlay() {
        if (overlay != null) overlay.stop();
    }

    @Override
    public void notifyClose() {
        if (listener != null) listener.onClose();
    }

    @Override
    public void onDuration(long duration) {
        // Vibrator.vibrate(long) takes milliseconds, so a duration of 500 vibrates for half a
        // second; failures such as a SecurityException are only printed.
        try {
            ((Vibrator) context.getSystemService("vibrator")).vibrate(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUrl(String path) {
        try {
            // Both the map and a pool allowing at most 10 simultaneous streams are created lazily
            // on the first load; any failure is swallowed, leaving the path unregistered.
            if (soundIds == null) {
                soundIds = new HashMap<String, Integer>();
            }
            if (soundPool == null) {
                soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            }
            // Loading the same path again replaces its stored id with the newly returned one.
            soundIds.put(path, soundPool.load(path, 1));
        } catch (Throwable e) {
        }
    }

    @Override
    public void onTag(String event, int code, String data) {
        // Events without a name are dropped before reaching the listener, and exceptions thrown by
        // the listener are swallowed.
        if (event == null) return;
        try {
            if (listener != null) listener.onEventTag(event, code, data);
        } catch (Throwable e) {
        }
    }

    @Override
    public void shake() {
        engine.setWorkerDelay(300);
    }

    @Override
    public void ignoreEvent() {

    }

    @Override
    public void updateEngine() {
        // After destroy the engine is null, so this becomes a no-op.
        if (engine == null) return;
        engine.resumeWorker();
    }

    @Override
    public void onIntent(Intent intent) {
        // Failures such as no activity matching the intent are swallowed silently.
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onSubmit(String event, int action, int result, int errorCode, Map params) {
        if (listener != null) {
            listener.onSubmit(event, action, result, errorCode, params);
        }
    }

    @Override
    public AdImage openResource(String path, float scale, int angle) {
        // Returns null once destroy has cleared the engine.
        return engine == null ? null : engine
                .obtainHandle(path, scale, angle);
    }

    @Override
    public void onExposure(String event, int action, int result, int errorCode, Map params) {
        if (listener != null) {
            listener.onExposure(event, action, result, errorCode, params);
        }
    }

    @Override
    public void onClick(String event, int action, int result, int errorCode, Map params) {
        if (listener != null) {
            listener.onClick(event, action, result, errorCode, params);
        }
    }

    @Override
    public void onViewShown(View adView, Map params) {
        if (listener != null) {
            listener.onViewShown(adView, params);
        }
    }

    @Override
    public void onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (listener != null) {
            listener.onFling(start, end, velocityX, velocityY);
        }
    }

    @Override
    public void onTouchDown(MotionEvent event, int x, int y) {
        if (listener != null) {
            listener.onTouchDown(event, x, y);
        }
    }

    @Override
    public void onScrollEvent(String path, float volume, boolean loop, boolean keepPrevious) {
        try {
            // While muted the request is ignored, without stopping any sound that is already
            // playing.
            if (muted) return;
            // Unless keepPrevious is set, the previously started stream is stopped first, so only
            // one sound from this method plays at a time.
            if (!keepPrevious && streamId != 0) {
                soundPool.stop(streamId);
                streamId = 0;
            }
            int i = 0;
            // SoundPool treats loop -1 as repeat forever and 0 as play once.
            if (loop) i = -1;
            Integer soundId = soundIds == null ? null : soundIds.get(path);

            // A path not loaded yet is loaded through onUrl and looked up again; if that still
            // yields no id, the unboxing throws and the catch block skips playback.
            if (soundId == null) {
                onUrl(path);
                soundId = soundIds.get(path);
            }
            // Left and right volume both take the given volume, at priority 0 and normal rate 1;
            // the returned stream id is kept so the next call can stop it.
            streamId = soundPool.play(soundId.intValue(), volume, volume, 0, i,
                    1f);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPermission(String url, String[] extras) {
        try {
            // The overlay is built once on first use and reused afterwards; it is told whether the
            // player is currently active.
            if (overlay == null) {
                overlay = new OverlayHelper(context, adHelper);
            }
            overlay.show(url, extras, active);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onLaunch(String first, String[] firstValues, String second, String[] secondValues, String
            third, String fourth, String[] thirdValues, String[] fourthValues) {
    }

    @Override
    public void onTouchUp(MotionEvent event, int x, int y) {
        if (listener != null) {
            listener.onTouchUp(event, x, y);
        }
    }

    @Override
    public void onTouchMove(MotionEvent event, int x, int y) {
    }

    public void destroy() {
        try {
            // Pauses the engine wrapper first, then releases the bitmap engine, sound pool and
            // sound map, nulling each so the callbacks that check them stop using them; any
            // failure is swallowed.
            adHelper.pause();
            if (engine != null) {
                engine.destroy();
                engine = null;
            }

            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
            }
            if (soundIds != null) {
                soundIds.clear();
                soundIds = null;
            }

            stopOverlay();
            if (overlay != null) overlay.destroy();
            // Clearing the cached view makes a later createView ask adHelper for a new one.
            view = null;
        } catch (Throwable e) {
        }
    }

    @Override
    public void onEventLog(String event, int action, int result, Map params) {
        if (listener != null) {
            listener.onEventLog(event, action, result, params);
        }
    }


    @Override
    public AdImage createImage(int width, int height, Bitmap.Config config) {
        return engine == null ? null : engine.createBuffer(width, height, config);
    }

    public AdEngineWrapper getAdHelper() {
        return adHelper;
    }

    /**
     * Every call replaces the listener that receives forwarded events, but the view is built only
     * on the first call, so only that call's listener is passed to adHelper.createView; later
     * calls return the cached view.
     */
    public synchronized View createView(String code, AdEventListener eventListener) {
        this.listener = eventListener;
        if (this.view == null) {
            view = adHelper.createView(code, eventListener);
        }
        return this.view;
    }

    public void onResume() {
        try {
            // Marks the player active before starting the overlay, since startOverlay only acts
            // while active is true.
            active = true;
            adHelper.release();
            startOverlay();
        } catch (Throwable e) {
        }
    }

    public void onPause() {
        try {
            // Clears active first, pauses every playing sound stream via autoPause, and stops the
            // overlay.
            active = false;
            adHelper.relayout();
            if (soundPool != null) soundPool.autoPause();
            stopOverlay();
        } catch (Throwable e) {
        }
    }

    private boolean muted = false;

    public void setMuted(boolean mute) {
        try {
            if (adHelper != null) {
                // The mute flag only changes when the engine wrapper exists; the new state is also
                // reported to it as event mute_external with value 1 or 0.
                muted = mute;
                adHelper.setMuted(mute);
                adHelper.reportEvent("mute_external", mute ? "1" : "0");
            }
            // Muting pauses all active sound streams; unmuting does not resume them, and later
            // onScrollEvent calls start sounds afresh.
            if (mute && soundPool != null) {
                soundPool.autoPause();
            }
        } catch (Throwable e) {
        }
    }

}
