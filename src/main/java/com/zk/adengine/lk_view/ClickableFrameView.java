/*
 * A frame element that decides whether touches reach it and lets touches over a configured "jump"
 * element pass through to the layers beneath. inflateAttributes reads the base attributes and may
 * register a one-shot layout listener that reports the frame to config.host. It also sets the
 * background, either as a colour or as an image that draw paints before the children.
 * setClickableState sets the flag that dispatchTouchEvent and isClickable read. Visibility changes
 * go to the listener given to setFrameVisibilityChanged, which is dropped on detach.
 */
package com.zk.adengine.lk_view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import app.fling.AdConfig2;
import app.listener.AdImage;

public class ClickableFrameView extends BaseElementView {
    private boolean clickable = true;
    private Rect jumpRect = null;
    private AdImage backgroundImage;

    private FrameVisibilityListener visibilityListener;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public interface FrameVisibilityListener {
        void onFrameVisibilityChanged(View target, int visibility);
    }

    public ClickableFrameView(AdConfig2 config) {
        super(config);
    }


    /**
     * The rectangle is looked up again only on ACTION_DOWN, and the later events of the same
     * gesture reuse it. If no element is found, the result is false.
     */
    private boolean isTouchOnJumpTarget(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The string stored under "jump" is used as the key into namedElements, and the
            // element found there is turned into a rectangle.
            jumpRect = this.getTargetRect(this.config.namedElements.get(this.config.getString("jump")));
        }
        return jumpRect != null
               && jumpRect.contains((int)event.getX(), (int)event.getY());
    }

    private void addLayoutListener(String name) {
        try {
            // Only the exact value "1" registers the listener. Null, empty or any other value
            // leaves layoutListener unset.
            if (TextUtils.isEmpty(name) || !"1".equals(name)) return;
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        if (config == null || config.host == null) return;
                        Map<String, Object> info = new HashMap<>();
                        if (!TextUtils.isEmpty(getName())) {
                            info.put("name", getName());
                        }
                        info.put("type", "onGlobalLayout");
                        config.host.onViewShown(ClickableFrameView.this, info);
                        // The listener removes itself after its first callback, so onViewShown is
                        // reported once for each registration.
                        ClickableFrameView.this.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                        layoutListener = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            this.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Either element type is turned into a rectangle by config. Any other object, including null
     * from a missing name, gives null.
     */
    private Rect getTargetRect(Object target) {
        if (target instanceof BaseElementView) {

            return config.getRect((BaseElementView) target);

        } else {

            if (target instanceof LkView) {

                return config.getLkRect((LkView) target);
            }
        }

        return null;
    }

    public boolean dispatchTouchEvent(MotionEvent event){
//        如果当前处于不可点击的状态，我们就拦截后面的所有事件
        if (!clickable) return false;
//        如果当前手指点击的位置是跳转的位置，我们不拦截事件，让它由图层之间去传递
        if (this.isTouchOnJumpTarget(event)) {
            // Returning false without calling super means neither this frame nor its children take
            // the event.
            return false;
        }

        return super.dispatchTouchEvent(event);
    }

    public void draw(Canvas canvas) {
        if (backgroundImage != null && backgroundImage.getBitmap() != null) {
            // The bitmap is drawn unscaled at the top-left corner before super.draw, so the
            // children paint over it.
            canvas.drawBitmap(backgroundImage.getBitmap(), 0, 0, null);
        }
        super.draw(canvas);
    }

    @Override
    public void setClickableState(String value) {
        // A null value throws NullPointerException. Any unrecognised string leaves the flag
        // unchanged, and calling "toggle" twice restores the starting state.
        if (value.equals("true")) {
            clickable = true;

        } else if (value.equals("false")) {

            clickable = false;

        } else if (value.equals("toggle")){

            clickable = !clickable;

        }
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        // The listener is cleared on detach so it no longer receives callbacks.
        visibilityListener = null;
        try{
            if(this.getChildCount()>0)
            {
                this.removeAllViews();

            }
        }catch (Throwable ex){
    }
    }

    @Override
    public void onVisibilityChanged(View target, int visibility) {
        super.onVisibilityChanged(target, visibility);

        // The value passed on is this frame's own visibility, not the value the framework passed
        // in.
        visibility = this.getVisibility();

        if (visibilityListener != null) {
            visibilityListener.onFrameVisibilityChanged(target, visibility);
        }
    }

    public void setFrameVisibilityChanged(FrameVisibilityListener changed) {
        visibilityListener = changed;
    }

    public boolean inflateAttributes(XmlPullParser parser, String attr) {
        try {
            readBaseAttributes(parser);

            addLayoutListener(parser.getAttributeValue(null, "viewlistener"));

            String color = parser.getAttributeValue(null, "bg");
            if (color != null) {
                // A value such as "#FF0000" is parsed as a colour. Anything else is loaded through
                // config as an image.
                if (color.charAt(0) == '#') {
                    this.setBackgroundColor(Color.parseColor(color));

                } else {
                    backgroundImage = config.loadImage(color, this, 3);
                }
            }

            return this.inflateBaseAttributes(parser, attr);

        } catch (Exception ex) {
            // Any exception, including one from a badly formed colour, makes inflation report
            // failure.
            return false;
        }
    }

}
