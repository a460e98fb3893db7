// Stand-in for Glide under the app's obfuscated names (the Glide facade, request manager and request builder):
// hands each call on to the served Glide.
package u1bbc;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

import u1e0a.u1700;

public class ue04 {
    private final RequestManager manager;
    private RequestBuilder builder;

    private ue04(RequestManager manager) {
        this.manager = manager;
        builder = manager.asDrawable();
    }

    public static ue04 ᛂ(View view) {
        return new ue04(Glide.with(view));
    }

    public static ue04 Ἅ(Context context) {
        return new ue04(Glide.with(context));
    }

    public ue04 ᢝ() {
        builder = manager.asBitmap();
        return this;
    }

    public ue04 Ꮞ(int resourceId) {
        builder = builder.load(Integer.valueOf(resourceId));
        return this;
    }

    public ue04 ძ(Drawable drawable) {
        builder = builder.load(drawable);
        return this;
    }

    public ue04 load(String url) {
        builder = builder.load(url);
        return this;
    }

    public ue04 ᜀ(u1700 options) {
        builder = builder.apply(options.options);
        return this;
    }

    public void ᴛ(ImageView view) {
        builder.into(view);
    }

    public void ᴋ() {
        builder.preload();
    }

    public void 㪻(Target target) {
        builder.into(target);
    }
}
