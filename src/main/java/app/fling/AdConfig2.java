/*
 * Loads a template from a directory's manifest.xml and builds a root Group. Its extra parsers turn
 * VariableBinders, Particle and Video elements into binders and views, and the Container holding
 * them is returned. Template variables live in the VariableStore: setProperty, the settings map
 * and sensor binders write to it, and getString, resolve and resolveRef read or watch it. Each
 * touch goes to the Container, which forwards it to every registered TouchElement and then to the
 * host before normal dispatch. The host's lifecycle calls resume, pause or tear down animations,
 * touch elements, sensors, videos and brush wipes, and drop pending handler work.
 */
package app.fling;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.zk.adengine.lk_view.BaseElementView;
import com.zk.adengine.lk_view.LkView;
import com.zk.adengine.lk_view.ParticleView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import animation.Animation;
import app.binding.BinderGroupParser;
import app.binding.ValueListener;
import app.binding.VariableStore;
import app.layout.BrushWipe;
import app.layout.Group;
import app.listener.AdBridge;
import app.listener.AdEventListener;
import app.listener.AdImage;
import element.TouchElement;

/**
 * The template engine: reads a template directory's manifest.xml into a root Group of element
 * views, holds the template variables, routes touches to buttons and sliders, and reaches the
 * host through the bridge (images, sounds, intents, events).
 */
public class AdConfig2 {
    public static int DEFAULT_MODE = 800;

    public final Context context;
    public final AdBridge host;
    /** Sounds, intents, variable lookups and sensor binders all go through the engine itself. */
    public final AdConfig2 player = this, resolver = this, resources = this, binderManager = this;
    public Group root;
    public final Container container;
    public final float density;
    public float scale = 1;
    public String basePath = "", prefix = "";
    public boolean dragging;
    /**
     * Holds objects of mixed kinds. Teardown looks only for the BrushWipe ones among them.
     */
    public final ArrayList<Object> listeners = new ArrayList<>();
    /**
     * Every touch event from the Container goes to each element here, in list order, and so do the
     * resume and pause calls.
     */
    public final ArrayList<TouchElement> buttons = new ArrayList<>();
    /**
     * Elements by template name. findView and setMuted look here, and the Video parser adds its
     * view only when that view has a name.
     */
    public final HashMap<String, Object> namedElements = new HashMap<>();
    public final Thread ownerThread = Looper.getMainLooper().getThread();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Values written here become template variables (e.g. a wipe's progress). */
    public final HashMap<String, String> settings = new HashMap<String, String>() {
        @Override
        public String put(String key, String value) {
            // Each put first updates the variable store, which notifies its listeners, and only
            // then stores the pair in the map.
            setProperty(key, value);
            return super.put(key, value);
        }
    };
    public final VariableStore variableStore;
    public String adId;
    public int width, height, count;
    private final ArrayList<Animation> animations = new ArrayList<>();
    private final ArrayList<SensorEventListener> sensors = new ArrayList<>();
    private AdEventListener eventListener;

    public AdConfig2(Context context, AdBridge host) {
        this.context = context;
        this.host = host;
        density = context.getResources().getDisplayMetrics().density;
        // The store and container are made at construction, before any template loads, so
        // variables can be set before createView runs.
        variableStore = new VariableStore(this);
        container = new Container(context);
    }

    /** Builds the view of the template in directory key; null when its manifest cannot be read. */
    public View createView(String key, AdEventListener listener) {
        eventListener = listener;
        // Both paths end in a slash, e.g. key "tpl" gives "tpl/", so resource paths are plain
        // concatenations such as basePath + "manifest.xml".
        basePath = prefix = key.endsWith("/") ? key : key + "/";
        try (InputStream in = new FileInputStream(basePath + "manifest.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            while (parser.next() != XmlPullParser.START_TAG) ;
            String tag = parser.getName();
            adId = parser.getAttributeValue(null, "id");
            String w = parser.getAttributeValue(null, "screenWidth");
            // Scale maps the template's design width to the device: a screenWidth of 360 on a
            // 1080-pixel-wide screen gives 3.0. Without the attribute, scale keeps its previous
            // value (1 at first).
            if (w != null) scale = getScreenWidth() / Float.parseFloat(w);
            root = new Group(this);
            // The custom parsers are registered before inflation so the root can hand these tags
            // to them. Each parser returns null; the Video parser adds its view straight to the
            // container.
            root.parsers.put("VariableBinders", p -> {
                new BinderGroupParser(this).parseUntil(p, "VariableBinders");
                return null;
            });
            root.parsers.put("Particle", p -> {
                ParticleView v = new ParticleView(this);
                v.loadFromXml(p, "Particle");
                return null;
            });
            root.parsers.put("Video", p -> {
                LkView v = new LkView(this);
                String image = p.getAttributeValue(null, "image");
                if (image != null) v.setImagePath(image);
                if (v.parseXml(p, "Video")) {
                    container.addView(v);
                    // Video views are placed by translation inside the full-size container, not by
                    // layout params.
                    v.setTranslationX(v.getXValue());
                    v.setTranslationY(v.getYValue());
                    if (v.getName() != null) namedElements.put(v.getName(), v);
                }
                return null;
            });
            // A root that fails to inflate gives null, just like an unreadable manifest.
            if (!root.inflateAttributes(parser, tag)) return null;
            // The engine's size comes from the inflated root, truncated to int.
            width = (int) root.getWidth();
            height = (int) root.getHeight();
            root.setVisibility(1);
            return container;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public View findView(String key) {
        Object v = namedElements.get(key);
        // An unknown key, or a named element that is not a View, gives null.
        return v instanceof View ? (View) v : null;
    }

    public float getFloatValue(String key) {
        try {
            // A missing or non-numeric variable reads as 0, since parseFloat throws a
            // RuntimeException on null or bad text.
            return Float.parseFloat(variableStore.getValue(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void setHeight(int height) {
        this.height = height;
        // The container's minimum height follows the new height, so the view is at least this
        // tall.
        container.setMinimumHeight(height);
    }

    public void setMuted(boolean muted) {
        // Only named LkView elements are reached, because unnamed ones never enter namedElements.
        for (Object e : namedElements.values())
            if (e instanceof LkView) ((LkView) e).setVideoMute(muted);
    }

    public void setTheme(int theme) {
        // The theme is stored as text in the variable "theme", where template bindings can read
        // it.
        setProperty("theme", "" + theme);
    }

    /** The host calls this when it resumes: animations and touch elements run again. */
    public void release() {
        // root stays null until createView succeeds, so resuming before then only reaches the
        // touch elements.
        if (root != null) root.play();
        for (TouchElement t : buttons) t.onResume();
    }

    /** The host calls this when it pauses. */
    public void relayout() {
        // Animations are stopped here; nothing in this class restarts them, since resuming goes
        // through root.play instead.
        for (Animation a : animations) a.stop();
        for (TouchElement t : buttons) t.onPause();
    }

    /** The host calls this when it is destroyed: everything stops and sensors are let go. */
    public void pause() {
        // Pausing comes first, so animations and touch elements are stopped before sensors, videos
        // and wipes are released.
        relayout();
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Each sensor listener added by addSensorBinder is unregistered and then forgotten, so
        // none stays registered after teardown.
        for (SensorEventListener l : sensors) sm.unregisterListener(l);
        sensors.clear();
        for (Object e : namedElements.values())
            if (e instanceof LkView) ((LkView) e).release();
        for (Object l : listeners)
            if (l instanceof BrushWipe) ((BrushWipe) l).release();
        // Removing every callback drops queued redraws and any particle view adds or removes still
        // waiting on the handler.
        handler.removeCallbacksAndMessages(null);
    }

    /** An image the host loaded late is now there: redraw. */
    public void setListener(AdImage image) {
        // Posting to the main handler makes the redraw run on the main thread whatever thread
        // calls this. Every direct child of the container is invalidated, whichever image arrived.
        handler.post(() -> {
            for (int i = 0; i < container.getChildCount(); i++) container.getChildAt(i).invalidate();
        });
    }

    public AdImage loadImage(String src, Object owner, int type) {
        // Paths are relative to the template directory and loaded at the template's scale. A
        // missing image throws instead of returning null.
        AdImage image = host.openResource(basePath + src, scale, type);
        if (image == null) throw new IllegalStateException("no image " + src);
        return image;
    }

    public void register(Animation animation) {
        animations.add(animation);
    }

    public void setProperty(String key, String value) {
        variableStore.setValue(key, value);
    }

    public String getString(String key) {
        return variableStore.getValue(key);
    }

    public String resolve(String name) {
        return variableStore.getValue(name);
    }

    public void resolveRef(String name, ValueListener listener) {
        variableStore.addListener(name, listener);
    }

    public Rect getRect(BaseElementView v) {
        // Bounds come from the view's translation plus its width and height values, each truncated
        // to int; e.g. translation (10.7, 20) with size 100x50 gives Rect(10, 20, 110, 70).
        int x = (int) v.getTranslationX(), y = (int) v.getTranslationY();
        return new Rect(x, y, x + (int) v.width.getValue(), y + (int) v.height.getValue());
    }

    public Rect getLkRect(LkView v) {
        // A video's bounds use its own x, y, width and height values, truncated after adding; e.g.
        // x 5.5 with width 10 gives left 5 and right 15.
        return new Rect((int) v.getXValue(), (int) v.getYValue(),
                (int) (v.getXValue() + v.getWidthValue()), (int) (v.getYValue() + v.getHeightValue()));
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** A SensorBinder: the sensor's values[i] go to the variable names[i]. */
    public void addSensorBinder(String type, String[] names) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Orientation, gravity and gyroscope each pick their own sensor; any other type, null
        // included, falls back to the accelerometer.
        int kind = "orientation".equals(type) ? Sensor.TYPE_ORIENTATION : "gravity".equals(type)
                ? Sensor.TYPE_GRAVITY : "gyroscope".equals(type) ? Sensor.TYPE_GYROSCOPE : Sensor.TYPE_ACCELEROMETER;
        Sensor sensor = sm.getDefaultSensor(kind);
        // A device without that sensor gets no binder, and the named variables are never set.
        if (sensor == null) return;
        SensorEventListener l = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Each value goes as text to the variable at the same index, stopping at the
                // shorter of names and values. A null name skips that axis, e.g. names {"x", null,
                // "z"} writes only values[0] and values[2].
                for (int i = 0; i < names.length && i < event.values.length; i++)
                    if (names[i] != null) setProperty(names[i], "" + event.values[i]);
            }

            @Override
            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        };
        // The listener is kept in the list so teardown can unregister it; updates then arrive at
        // the UI rate.
        sensors.add(l);
        sm.registerListener(l, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void play(String path, float volume, boolean loop, boolean keep) {
        // The engine plays no sound itself: path, volume, loop and keep go unchanged to the host.
        host.onScrollEvent(path, volume, loop, keep);
    }

    public void load(String path) {
        // Opening a path is left to the host, just as launch leaves intents to it.
        host.onUrl(path);
    }

    public void launch(Intent intent) {
        host.onIntent(intent);
    }

    /** The template's root view: hands each touch to the buttons and sliders, then to its views. */
    public class Container extends FrameLayout {
        /**
         * An optional observer that sees each raw event before the touch elements; its return
         * value is ignored.
         */
        private View.OnTouchListener touchListener;

        public Container(Context context) {
            super(context);
        }

        public void setTouchListener(View.OnTouchListener listener) {
            touchListener = listener;
        }

        public void addParticleView(View v) {
            // Particle views are added and removed through the handler, so these calls may come
            // from any thread and take effect on the main thread in posting order.
            handler.post(() -> addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)));
        }

        public void removeParticleView(View v) {
            handler.post(() -> removeView(v));
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent e) {
            if (touchListener != null) touchListener.onTouch(this, e);
            float x = e.getX(), y = e.getY();
            // Iterates over a copy, so a touch element may change the buttons list while it
            // handles an event. Every element gets every event in container coordinates, and hit
            // testing is left to each element.
            for (TouchElement t : new ArrayList<>(buttons)) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: t.onTouchDown(x, y); break;
                    case MotionEvent.ACTION_MOVE: t.onTouchMove(x, y); break;
                    case MotionEvent.ACTION_UP: t.onTouchUp(x, y); break;
                    case MotionEvent.ACTION_CANCEL: t.onTouchCancel(x, y); break;
                }
            }
            // Only down and up reach the host, with coordinates truncated to int; moves and
            // cancels do not.
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) host.onTouchDown(e, (int) x, (int) y);
            else if (e.getActionMasked() == MotionEvent.ACTION_UP) host.onTouchUp(e, (int) x, (int) y);
            // Child views still get normal dispatch, but true is always returned, so the container
            // keeps receiving the whole gesture whatever the children do.
            super.dispatchTouchEvent(e);
            return true;
        }
    }
}
