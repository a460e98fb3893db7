// Stand-in for vivo's dynamic-template (VAF) engine: the base of a widget node: its builder, bridge, display scale, measured size and the property setters the engine calls (none of them known to the base).
package target;

import engine.VafViewBuilder;
import view.JsBridge;
import virtualview.AdTarget;

public class BaseAdTarget extends AdTarget {
    public final VafViewBuilder viewBuilder;
    public final JsBridge bridgeHandlers;
    public float displayScale = 1f;
    public String adStyle;
    public String posId;

    public BaseAdTarget(VafViewBuilder viewBuilder, JsBridge bridge) {
        super(viewBuilder, bridge);
        this.viewBuilder = viewBuilder;
        this.bridgeHandlers = bridge;
    }

    public void configure(float scale) {
        displayScale = scale;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public String getPosId() {
        return posId;
    }

    public int getComMeasuredWidth() {
        return contentView == null ? 0 : contentView.getMeasuredWidth();
    }

    public int getComMeasuredHeight() {
        return contentView == null ? 0 : contentView.getMeasuredHeight();
    }

    public float scaleDistance(float value) {
        return value * displayScale;
    }

    public boolean setIntProperty(int key, int value) {
        return false;
    }

    public boolean setStringProperty(int key, String value) {
        return false;
    }

    public boolean setFloatProperty(int key, float value) {
        return false;
    }

    public boolean setDistanceInt(int key, int value) {
        return false;
    }

    public boolean setDistanceFloat(int key, float value) {
        return false;
    }

    public boolean setDistanceRaw(int key, int value) {
        return false;
    }
}
