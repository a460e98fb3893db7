/*
 * Abstract base for native ad loaders. It hands the context and params to BaseAdTask, keeps the
 * listener that receives results, reports channel "4", and leaves loading and rendering to
 * subclasses.
 */
package app.nativead;

import android.content.Context;

import ad.loader.NativeAdParams;
import com.vivo.ad.model.b;
import base.BaseAdTask;

import java.util.List;

public abstract class BaseAdLoader extends BaseAdTask {
    public NativeAdListener listener;

    public BaseAdLoader(Context context, NativeAdParams params, NativeAdListener listener) {
        super(context, params);
        this.listener = listener;
    }

    @Override
    public String getChannel() {
        return "4";
    }

    public abstract void loadAd();

    public abstract void renderAds(List<b> adItems);
}
