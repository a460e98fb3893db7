package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;

/**
 * A presenter bound to the ad view it reports for, with the ad's content.
 */
public abstract class AdViewPresenter<V> {
    protected Context context;
    protected AdContentData adContentData;
    private V view;

    /**
     * This constructor leaves the context null and the view unset until attachView.
     */
    public AdViewPresenter() {
    }

    public AdViewPresenter(Context context, V view) {
        this.context = context;
        attachView(view);
    }

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /** Reports that the ad's image could not be loaded. */
    public void onImageFailed(AdContentData content) {
        // The failure is reported with code -1 and no detail. A null content reports nothing.
        if (content != null) AnalysisReporter.reportImageLoadFailed(context, -1, null, content);
    }
}
