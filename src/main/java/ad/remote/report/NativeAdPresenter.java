/*
 * Presents a native ad view. setNativeAd stores the ad and its AdContentData, and each report
 * method then passes the stored context and content data to c.Code or c.V. Until setNativeAd is
 * called with an ad, reports carry null content data and the update methods do nothing. onClick
 * sends the click through ClickHandler, and only on success reports the click and notifies the
 * view callback.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.d;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.processor.c;
import com.huawei.openalliance.ad.utils.SystemUtil;
import com.huawei.openalliance.ad.utils.b;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.huawei.openalliance.ad.views.interfaces.IPPSNativeView;

import java.util.List;
import java.util.Map;

public class NativeAdPresenter extends AdViewPresenter<IPPSNativeView>
    implements AdViewContract<IPPSNativeView>
{
    private static final String TAG = "\u1b8e";

    private Context context;

    private AdContentData adContentData;

    private e nativeAd;

    private PPSNativeView.b nativeViewCallback;

    public NativeAdPresenter(Context context, IPPSNativeView iPPSNativeView)
    {
        this.context = context;
        // The view is attached at once, so getView() is ready for the click and detail reports
        // that derive values from it.
        attachView(iPPSNativeView);
    }

    private void reportClick(ClickResult clickResult, d event)
    {
        // The click report repeats the two leading zeros that reportClose passes, then adds the
        // ClickHandler action, the event and two values taken from the attached view.
        c.Code(this.context, this.adContentData, 0, 0, clickResult.getAction(), event, b.Code(getView()), SystemUtil.Code(getView()));
    }

    @Override
    public void reportShowStart()
    {
        c.Code(this.context, this.adContentData);
    }

    @Override
    public void reportShow(long duration, int showRatio)
    {
        c.Code(this.context, this.adContentData, duration, showRatio);
    }

    @Override
    public void updateAdData(String str)
    {
        // With no ad set there is no content data to update, so the value is dropped.
        AdContentData adContentData = this.adContentData;
        if (adContentData == null) {
            return;
        }
        adContentData.V(str);
    }

    @Override
    public void reportClose(List<String> list)
    {
        c.Code(this.context, this.adContentData, 0, 0, list);
    }

    // Returns whether the click was handled; the view callback is notified only then.
    @Override
    public boolean onClick(d event)
    {
        e ad = nativeAd;
        // Without a native ad the click counts as unhandled.
        if (ad == null) return false;
        ad.Code(true);
        AdLogger.info(TAG, "deal click");
        Map map = nativeAd.i();
        // ClickHandler gets the content data and the map from the ad's i() call, and only a
        // successful ClickResult leads to a report.
        ClickResult clickResult = ClickHandler.handle(this.context, this.adContentData, map);
        if (clickResult.isSuccess())
        {
            reportClick(clickResult, event);
            if (this.nativeViewCallback != null)
            {
                this.nativeViewCallback.r();
                this.nativeViewCallback.s();
            }
            return true;
        }
        return false;
    }

    @Override
    public void reportShowStop()
    {
        c.V(this.context, this.adContentData);
    }

    @Override
    public void updateAdExtra(String str)
    {
        AdContentData adContentData = this.adContentData;
        if (adContentData == null) {
            return;
        }
        adContentData.b(str);
    }

    @Override
    public void setNativeAd(e ad)
    {
        nativeAd = ad;
        // Passing null clears both fields, so later updates return early and later reports pass
        // null content data.
        adContentData = ad != null ? ad.getAdContentData() : null;
    }

    @Override
    public void reportShowDetails(Long time, Integer value, Integer extra)
    {
        c.Code(this.context, this.adContentData, time, value, extra, b.Code(getView()));
    }

    @Override
    public void setNativeViewCallback(PPSNativeView.b callback)
    {
        this.nativeViewCallback = callback;
    }
}
