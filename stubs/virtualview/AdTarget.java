// Stand-in for vivo's VirtualView engine: a template view's base (bounds, layout size and margins, padding, scale, bound data and its JSON, hit test, clicks handed to the click callback, its Android view; the errors it reports and a background set on it go nowhere).
package virtualview;

import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;

import app.click.ClickCallback;
import engine.VafViewBuilder;
import view.JsBridge;

public abstract class AdTarget {
    protected int left, top, innerWidth, innerHeight;
    protected int paddingLeft, paddingTop, paddingRight, paddingBottom;
    protected float scale = 1f;
    protected JSONObject data;

    protected AdTarget(VafViewBuilder builder, JsBridge bridge) {
    }

    /** The engine places the view in its holder. */
    public void layout(int l, int t, int r, int b) {
        left = l;
        top = t;
        innerWidth = r - l;
        innerHeight = b - t;
    }

    protected final LayoutStyle.LayoutInfo layoutInfo = new LayoutStyle.LayoutInfo();

    public void setWidth(int width) {
        layoutInfo.width = width;
    }

    public void setHeight(int height) {
        layoutInfo.height = height;
    }

    public LayoutStyle.LayoutInfo getLayoutInfo() {
        return layoutInfo;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void reset() {
        data = null;
    }

    /** Style keys the base handles; none here. */
    public boolean applyFloat(int key, float value) {
        return false;
    }

    public boolean applyInt(int key, int value) {
        return false;
    }

    public void applyData(JSONObject data) {
        this.data = data;
    }

    public String getRawJson() {
        return data == null ? null : data.toString();
    }

    protected View contentView;

    public View getView() {
        return contentView;
    }

    public void reportError(int code) {
    }

    public void refresh() {
    }

    public boolean hitTest(int x, int y) {
        return x >= left && x < left + innerWidth && y >= top && y < top + innerHeight;
    }

    public boolean dispatchTouch(View v, MotionEvent event) {
        return false;
    }

    /** A press inside the view hands its bound data to the callback as the click parameter. */
    public boolean dispatchClick(int x, int y, boolean isLong, VirtualViewHost host, ClickCallback callback) {
        if (callback == null || !hitTest(x, y)) {
            return false;
        }
        int[] loc = new int[2];
        host.getHolderView().getLocationOnScreen(loc);
        String param = data == null ? null : data.toString();
        return isLong ? callback.handleLongClick(param, host, null, x, y, loc[0] + x, loc[1] + y)
                : callback.handleClick(param, host, null, x, y, loc[0] + x, loc[1] + y);
    }

    /** Builds a virtual view for one template tag. */
    public interface Creator {
        AdTarget create(VafViewBuilder builder, JsBridge bridge);
    }

    /** The template's id of this view, and the views below it. */
    public String name;
    public final java.util.List<AdTarget> children = new java.util.ArrayList<>();
    /** As the template writes it: 0 invisible, 1 visible, 2 gone. */
    public int visibility = 1;

    /** This view or the first one below it with the id; null when there is none. */
    public AdTarget findView(String name) {
        if (name != null && name.equals(this.name)) return this;
        for (AdTarget child : children) {
            AdTarget found = child.findView(name);
            if (found != null) return found;
        }
        return null;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (contentView != null) contentView.setVisibility(visibility == 1 ? View.VISIBLE : visibility == 0 ? View.INVISIBLE : View.GONE);
    }

    public int getVisibility() {
        return visibility;
    }

    /** The background: a paint (a tiled image) or a plain bitmap. */
    public void setPaint(android.graphics.Paint paint) {
    }

    public void setBitmap(android.graphics.Bitmap bitmap) {
    }
}
