// Stand-in for vivo's dynamic-template (VAF) engine: an image node: the URL the template gives it (none: no template is rendered); a drawable or bitmap set on it is not drawn.
package imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import engine.VafViewBuilder;
import target.BaseAdTarget;
import view.JsBridge;

public class ImageWidget extends BaseAdTarget {
    public String url;

    public ImageWidget(VafViewBuilder builder, JsBridge bridge) {
        super(builder, bridge);
    }

    public String getUrl() { return url; }
    public void setDrawable(Drawable drawable, boolean fit) { }
    public void setImage(Bitmap image) { }
}
