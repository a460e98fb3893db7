/*
 * Wraps an AdConfig2 engine built from a context and bridge. View creation, lookup, sizing, mute,
 * theme, pause, release and relayout pass straight to it, and the getters read its public fields.
 * Extras go through the engine's variable store, which may be null. The text and image setters
 * work only on the view they are given.
 */
package app.fling;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.zk.adengine.lk_view.ContainerView;
import com.zk.adengine.lk_view.TextElementView;

import app.binding.VariableStore;
import app.listener.AdBridge;
import app.listener.AdEventListener;
import app.listener.AdImage;

/**
 * Each method forwards to one engine built in the constructor.
 */
public class AdEngineWrapper {
    /**
     * Public, so callers can reach the engine directly as well as through these methods.
     */
    public AdConfig2 engine;

    public AdEngineWrapper(Context context, AdBridge adBridge) {
        this.engine = new AdConfig2(context, adBridge);
    }

    public float getFloatValue(String key) {
        return engine.getFloatValue(key);
    }

    public View createView(String key, final AdEventListener eventListener) {
        return engine.createView(key, eventListener);
    }

    public View findView(String key) {
        return engine.findView(key);
    }

    /**
     * Only TextElementView instances take text; a null view or any other type is ignored without error.
     */
    public void setText(View view, String content) {
        if (view == null) return;
        if (view instanceof TextElementView) ((TextElementView) view).setText(content);
    }

    public void setHeight(int height) {
        engine.setHeight(height);
    }

    public void setMuted(boolean z) {
        engine.setMuted(z);
    }

    public void setTheme(int i) {
        engine.setTheme(i);
    }

    public void pause() {
        engine.pause();
    }

    public void release() {
        engine.release();
    }

    public String getAdId() {
        return engine.adId;
    }

    /**
     * Returns null when the engine has no variable store, else whatever the store holds for the
     * key.
     */
    public String getExtra(String key) {
        VariableStore store = engine.variableStore;
        if (store == null) return null;
        return store.getValue(key);
    }

    /**
     * Stores the value under the key in the engine's variable store; with no store the call is
     * dropped without error.
     */
    public void reportEvent(String key, String value) {
        VariableStore store = engine.variableStore;
        if (store != null) store.setValue(key, value);
    }

    public int getWidth() {
        return engine.width;
    }

    public int getHeight() {
        return engine.height;
    }

    public int getCount() {
        return engine.count;
    }

    public float getScale() {
        return engine.scale;
    }

    /**
     * Only a ContainerView takes the bitmap, under the given id; a null view or any other type is
     * ignored.
     */
    public void setImage(View view, String id, Bitmap bitmap) {
        if (view == null) return;
        if (view instanceof ContainerView) ((ContainerView) view).setImage(id, bitmap);
    }

    public void relayout() {
        engine.relayout();
    }

    /**
     * Hands the image to the engine's setListener; no other step is taken here.
     */
    public void cancelLoad(AdImage adImage) {
        engine.setListener(adImage);
    }
}
