/*
 * Implements ImageLoader by building a SourceParam for each request and handing it, with the
 * stored Context and a decode listener, to t.Code. displayImage wraps the target view in a
 * DisplayListener. On success, that listener passes the drawable to ar.Code inside a
 * SetDrawableTask, then forwards the result to the constructor's listener if there is one.
 * loadDrawable reports only successes to its DrawableCallback.
 */
package ad.remote.report;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.huawei.openalliance.ad.beans.inner.SourceParam;
import com.huawei.openalliance.ad.utils.OnImageDecodeListener;
import com.huawei.openalliance.ad.utils.ar;
import com.huawei.openalliance.ad.utils.t;

public class AdImageLoader implements ImageLoader {
    private Context context;
    private OnImageDecodeListener listener;

    /**
     * Tied to one ImageView, it reads the outer loader's listener on each callback, so a null
     * listener only skips the forwarding.
     */
    class DisplayListener implements OnImageDecodeListener {
        final ImageView imageView;

        class SetDrawableTask implements Runnable {
            final Drawable drawable;

            SetDrawableTask(Drawable drawable) {
                this.drawable = drawable;
            }

            @Override
            public void run() {
                imageView.setImageDrawable(this.drawable);
            }
        }

        DisplayListener(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onFail() {
            if (AdImageLoader.this.listener != null) {
                AdImageLoader.this.listener.onFail();
            }
        }

        @Override
        public void onSuccess(String url, Drawable drawable) {
            // The view is only changed when the task handed to ar.Code runs, and the outer
            // listener is called once ar.Code returns.
            Runnable task = new SetDrawableTask(drawable);
            ar.Code(task);
            if (AdImageLoader.this.listener != null) {
                AdImageLoader.this.listener.onSuccess(url, drawable);
            }
        }
    }

    public AdImageLoader(Context context, OnImageDecodeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void displayImage(ImageView imageView, String url, String adId, int resType) {
        SourceParam param = new SourceParam();
        param.I(url);
        param.Code(52428800L);
        param.I(true);
        boolean z;
        // A resType of 0 gives true for param.V(boolean); any other value, negatives included,
        // gives false.
        if (resType == 0) {
            z = true;
        } else {
            z = false;
        }
        param.V(z);
        param.V(adId);
        t.Code(this.context, param, new DisplayListener(imageView));
    }

    @Override
    public void loadDrawable(DrawableCallback callback, String url) {
        SourceParam param = new SourceParam();
        param.I(url);
        param.Code(52428800L);
        // onFail is empty, so on failure the callback is never invoked and the caller gets no
        // signal.
        t.Code(this.context, param, new OnImageDecodeListener() {
            @Override
            public void onFail() {
            }

            @Override
            public void onSuccess(String url, Drawable drawable) {
                callback.onDrawableLoaded(drawable);
            }
        });
    }
}
