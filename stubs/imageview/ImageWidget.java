// Stand-in for vivo's dynamic-template (VAF) engine: an image node: the URL the template gives it, or the drawable or bitmap set on it.
package imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import engine.VafViewBuilder;
import target.BaseAdTarget;
import view.JsBridge;

public class ImageWidget extends BaseAdTarget {
    public String url;
    public Drawable drawable;
    public Bitmap image;

    public ImageWidget(VafViewBuilder builder, JsBridge bridge) {
        super(builder, bridge);
    }

    public String getUrl() { return url; }
    public void setDrawable(Drawable drawable, boolean fit) { this.drawable = drawable; }
    public void setImage(Bitmap image) { this.image = image; }
}
