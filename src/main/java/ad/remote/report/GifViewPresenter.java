/*
 * Presenter that, once the ad material URL is loaded, decodes it as a GIF and hands the drawable
 * to the view. Decoding runs through t.Code with a listener, and each view update is wrapped in a
 * Runnable passed to ar.Code. A failure also goes to onImageFailed, and a wrong drawable
 * additionally triggers an image-load-failure report.
 */
package ad.remote.report;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.huawei.openalliance.ad.beans.inner.SourceParam;
import com.huawei.openalliance.ad.utils.OnImageDecodeListener;
import com.huawei.openalliance.ad.utils.ar;
import com.huawei.openalliance.ad.utils.t;
import com.huawei.openalliance.ad.views.interfaces.b;

public class GifViewPresenter extends AdViewPresenter<b> implements MaterialLoadListener {

    public GifViewPresenter(Context context, b view) {
        super(context, view);
    }

    @Override
    public void onMaterialLoaded(final String url) {
        getView().B();
        AdLogger.info("PPSGifViewPresenter", "onMaterialLoaded - begin to load gif");
        SourceParam sourceParam = new SourceParam();
        sourceParam.I(url);
        sourceParam.Code(adContentData);
        OnImageDecodeListener imageDecodeListener = new OnImageDecodeListener() {
            @Override
            public void onFail() {
                AdLogger.info("PPSGifViewPresenter", "onMaterialLoaded - gif load failed");
                ar.Code(new Runnable() {
                    @Override
                    public void run() {
                        getView().Code(-9);
                    }
                });
                onImageFailed(adContentData);
            }

            @Override
            public void onSuccess(String s, final Drawable drawable) {
                // Success counts only if the decoded image is for this URL and is a GifDrawable; a
                // result for another URL or a non-GIF drawable takes the failure path.
                if (TextUtils.equals(s, url) && drawable instanceof GifDrawable) {
                    AdLogger.info("PPSGifViewPresenter", "onMaterialLoaded - gif load success");
                    ar.Code(new Runnable() {
                        @Override
                        public void run() {
                            getView().Code(((GifDrawable) drawable));
                        }
                    });
                } else {
                    // onFail runs first, so the view gets -9 and onImageFailed is called before
                    // the extra report with code -2.
                    onFail();
                    AnalysisReporter.reportImageLoadFailed(
                            context, -2, "drawable is not GifDrawable ", adContentData);
                }
            }
        };
        t.Code(context, sourceParam, imageDecodeListener);
    }
}
