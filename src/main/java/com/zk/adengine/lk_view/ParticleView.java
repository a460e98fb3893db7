/*
 * Shows a trail of image particles where the user drags across the ad container. TouchListener,
 * registered on the container, records the down point; once a move lies more than 40 pixels from
 * it, the view first attaches itself to the container, and later such moves emit bursts of
 * particles at the finger, optionally only inside Range rectangles. A burst into an empty list
 * starts an UpdateThread that runs the ParticleSystem every 50 ms under the list's lock and
 * detaches the view once no particles remain, while onDraw stretches the src image into each
 * particle's bounds.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import element.TouchElement;

import app.fling.AdConfig2;

import app.layout.Particle;
import app.layout.ParticleSystem;

import app.param.BrushParam;

import app.listener.AdImage;

public class ParticleView extends View implements TouchElement, BrushParam.ParamListener {
    /**
     * Shared by the UI thread and UpdateThread; onDraw, the update loop and each burst also lock
     * on the list itself, so a whole pass never interleaves with changes.
     */
    private List<Particle> particles;
    /**
     * Hit regions from Range tags, already in pixels; consulted only when set_path is 1.
     */
    private List<Rect> rects;
    private ParticleSystem updater;
    private AdImage image;
    private BrushParam count;
    public BrushParam speekSec;
    public BrushParam setPath;
    private BrushParam width;
    private BrushParam height;
    public BrushParam reduceSize;
    public BrushParam moveRadius;
    /**
     * Position of the last ACTION_DOWN; moves are measured against it, not against the previous
     * move.
     */
    private float touchX;
    private float touchY;
    /**
     * Written by the UI thread and UpdateThread, hence volatile; true while the update loop should
     * continue.
     */
    private volatile boolean running = false;
    private boolean attached = false;
    public AdConfig2 adContext;
    public int mode;

    public ParticleView(AdConfig2 adContext) {
        super(adContext.context);
        this.adContext = adContext;
        this.mode = AdConfig2.DEFAULT_MODE;
        initFields();
    }

    private void initFields() {
        this.particles = Collections.synchronizedList(new ArrayList<Particle>());
        this.rects = new ArrayList<Rect>();
        this.updater = new ParticleSystem();
        // Touches come from the container, not this view, so drags are seen before the view is
        // attached.
        adContext.container.setTouchListener(new TouchListener());
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private void spawnAndStart(float x, float y) {
        // Size is read before emitting, so a new UpdateThread starts only when the burst lands in
        // an empty list.
        int size = this.particles.size();
        emitParticles(x, y);
        if (size == 0) {
            this.running = true;
            new UpdateThread().start();
        }
    }

    /**
     * Reads events until the end tag named end (true), the end of the document (false) or an error
     * (false); codes 1, 2 and 3 are XmlPullParser's END_DOCUMENT, START_TAG and END_TAG.
     */
    private boolean parseRanges(XmlPullParser parser, String end) {
        try {
            while (true) {
                int next = parser.next();
                if (next == 1) {
                    return false;
                }
                if (next != 2) {
                    if (next == 3 && parser.getName().equals(end)) {
                        return true;
                    }
                } else if (parser.getName().equals("Range")) {
                    String rect = parser.getAttributeValue(null, "rect");
                    if (!TextUtils.isEmpty(rect)) {
                        String[] params = rect.split(",");
                        // Values without exactly four parts are skipped; with density 2,
                        // "10,20,110,70" becomes 20,40,220,140, truncated toward zero.
                        if (params.length == 4) {
                            // Range coordinates are scaled by the screen density
                            Rect rect2 = new Rect();
                            rect2.left = (int) (Float.parseFloat(params[0]) * this.adContext.density);
                            rect2.top = (int) (Float.parseFloat(params[1]) * this.adContext.density);
                            rect2.right = (int) (Float.parseFloat(params[2]) * this.adContext.density);
                            rect2.bottom = (int) (Float.parseFloat(params[3]) * this.adContext.density);
                            this.rects.add(rect2);
                        }
                    }
                }
            }
        } catch (Throwable ex) {
            // A malformed number ends the scan here with false, keeping the ranges already read.
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Looks for a PathData child and hands it to parseRanges; it returns true once PathData
     * closes, leaving the parser before the parent's end tag, and false if the parent closes
     * first.
     */
    private boolean parsePathData(XmlPullParser parser, String end) {
        try {
            while (true) {
                int next = parser.next();
                if (next == 1) {
                    return false;
                }
                if (next != 2) {
                    if (next == 3 && parser.getName().equals(end)) {
                        return true;
                    }
                } else if (parser.getName().equals("PathData")) {
                    if (parseRanges(parser, "PathData")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean containsPoint(float x, float y) {
        if (this.rects.size() > 0) {
            for (Rect rect : rects) {
                // Edges are inclusive; with no ranges every point misses, so set_path 1 without
                // Range tags never spawns.
                if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean handlesClick() {
        return false;
    }

    private void emitParticles(float x, float y) {
        synchronized (this.particles) {
            // The count is re-read and truncated on each pass, so 6.9 gives six particles; at
            // (100, 200) with w and h of 60, each bounds is Rect(100, 200, 160, 260).
            for (int i = 0; i < (int) this.count.getValue(); i++) {
                Particle particle = new Particle();
                particle.originX = x;
                particle.originY = y;
                particle.radius = this.width.getValue();
                particle.thickness = this.height.getValue();
                particle.bounds = new Rect(
                        (int) x, (int) y,
                        (int) (particle.radius + x), (int) (particle.thickness + y)
                );
                particle.paint = updater.getPaint();
                this.particles.add(particle);
            }
        }
    }

    public boolean loadFromXml(XmlPullParser parser, String parentTag) {
        String w = parser.getAttributeValue(null, "w");
        String h = parser.getAttributeValue(null, "h");
        String count = parser.getAttributeValue(null, "count");
        String moveRadius = parser.getAttributeValue(null, "move_radius");
        String speekSec = parser.getAttributeValue(null, "speek_sec");
        String reduceSize = parser.getAttributeValue(null, "reduce_size");
        String setPath = parser.getAttributeValue(null, "set_path");
        String src = parser.getAttributeValue(null, "src");

        // Missing attributes fall back to these defaults: w and h 60, count 6, speek_sec 2.5,
        // move_radius 16, reduce_size 3, set_path 0; onStyleChanged ignores their changes.
        this.width = new BrushParam(this.adContext, "w", w, 60, this, true);
        this.height = new BrushParam(this.adContext, "h", h, 60, this, true);
        this.count = new BrushParam(this.adContext, "count", count, 6, this, false);
        this.speekSec = new BrushParam(this.adContext, "speek_sec", speekSec, 2.5f, this, true);
        this.moveRadius = new BrushParam(this.adContext, "move_radius", moveRadius, 16, this, true);
        this.reduceSize = new BrushParam(this.adContext, "reduce_size", reduceSize, 3, this, true);
        this.setPath = new BrushParam(this.adContext, "set_path", setPath, 0, this, false);

        // With no src the image stays null, and onDraw then draws nothing.
        if (!TextUtils.isEmpty(src)) {
            // A leading '@' marks a reference that is resolved through the resources
            if (src.charAt(0) == '@') {
                src = this.adContext.resources.resolve(src.substring(1));
            }
            this.image = this.adContext.loadImage(src, this, 3);
        }
        // Range data is read only when set_path is 1, and true is returned whatever that parse
        // yields.
        if (this.setPath.getValue() == 1) {
            parsePathData(parser, parentTag);
        }
        return true;
    }

    @Override
    public void onStyleChanged(String param, float value) {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // UpdateThread ends when its size check next finds the list empty.
        this.particles.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Locked so UpdateThread cannot change the list mid-draw; a missing or recycled bitmap
        // draws nothing, and the null source rect stretches the whole bitmap into each bounds.
        synchronized (this.particles) {
            Bitmap bitmap = this.image != null ? this.image.getBitmap() : null;
            if (bitmap != null && !bitmap.isRecycled()) {
                for (int i = 0; i < particles.size(); i++) {
                    Particle particle = this.particles.get(i);
                    canvas.drawBitmap(bitmap, null, particle.bounds, particle.paint);
                }
            }
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onTouchCancel(float x, float y) {
    }

    /**
     * Input reaches this view through TouchListener on the container, so these TouchElement
     * callbacks are empty and interception always answers true.
     */
    @Override
    public boolean onTouchIntercept(float x, float y) {
        return true;
    }

    @Override
    public void onTouchMove(float x, float y) {
    }

    @Override
    public void onTouchUp(float x, float y) {
    }

    @Override
    public void onTouchDown(float x, float y) {
    }

    public class UpdateThread extends Thread {
        private UpdateThread() {
        }

        @Override
        public void run() {
            super.run();
            // On an empty list the flag is cleared, the view is removed if attached, and a final
            // repaint is posted before returning; otherwise it repaints and sleeps 50 ms.
            // Interrupts are ignored, and setRunning(false) ends the loop without detaching.
            while (running) {
                synchronized (particles) {
                    updater.updateParticles(particles, ParticleView.this);
                    int size = particles.size();
                    if (size == 0) {
                        running = false;
                        if (attached) {
                            adContext.container.removeParticleView(ParticleView.this);
                            attached = false;
                        }
                        postInvalidate();
                        return;
                    }
                }
                postInvalidate();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ignore) {
                }
            }
        }
    }

    public class TouchListener implements View.OnTouchListener {
        private TouchListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event is consumed; ACTION_DOWN records the origin and only ACTION_MOVE acts
            // further.
            int action = event.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_MOVE) {
                    handleMove(event);
                }
            } else {
                touchX = event.getX();
                touchY = event.getY();
            }
            return true;
        }

        private void handleMove(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            float offsetX = x - touchX;
            float offsetY = y - touchY;
            // Either axis past 40 pixels qualifies: down at (100, 100) and a move to (130, 145)
            // passes on y. The first qualifying move only attaches; particles start with the next
            // one.
            if (Math.abs(offsetX) > 40 || Math.abs(offsetY) > 40) {
                if (!attached) {
                    // Attach this view to the container only if no particle view is there yet
                    int childCount = adContext.container.getChildCount();
                    boolean exist = false;
                    for (int i = 0; i < childCount; i++) {
                        View child = adContext.container.getChildAt(i);
                        if (child instanceof ParticleView) {
                            exist = true;
                        }
                    }
                    // If another ParticleView is already a child, this one stays detached and each
                    // later qualifying move repeats the check without spawning.
                    if (!exist) {
                        adContext.container.addParticleView(ParticleView.this);
                        attached = true;
                    }
                } else {
                    BrushParam param = setPath;
                    if (param != null && param.getValue() == 1) {
                        if (hitTest(ParticleView.this, x, y)) {
                            spawnAndStart(x, y);
                        }
                        return;
                    }
                    spawnAndStart(x, y);
                }
            }
        }
    }

    /**
     * getParticles hands out the live synchronized list, whose iteration needs the list's own
     * lock, as onDraw takes.
     */
    public static boolean hitTest(ParticleView view, float x, float y) {
        return view.containsPoint(x, y);
    }

    public static boolean isRunning(ParticleView view) {
        return view.running;
    }

    public static boolean setRunning(ParticleView view, boolean running) {
        return view.running = running;
    }

    public static boolean isAttached(ParticleView view) {
        return view.attached;
    }

    public static boolean setAttached(ParticleView view, boolean attached) {
        return view.attached = attached;
    }

    public static float setTouchX(ParticleView view, float touchX) {
        return view.touchX = touchX;
    }

    public static float setTouchY(ParticleView view, float touchY) {
        return view.touchY = touchY;
    }

    public static List getParticles(ParticleView view) {
        return view.particles;
    }

    public static ParticleSystem getUpdater(ParticleView view) {
        return view.updater;
    }

    public static float getTouchX(ParticleView view) {
        return view.touchX;
    }

    public static float getTouchY(ParticleView view) {
        return view.touchY;
    }

    public static void spawn(ParticleView view, float x, float y) {
        view.spawnAndStart(x, y);
    }
}
