package app.ad.multi;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.reward.RewardVideoActivity;

import ad.loader2.AdParams;
import app.video.cache.AdCacheManager;
import constants.AdConstants;

/** The vivo server's own reward video: its ad comes with the aggregate answer, and is whole once it has its video. */
public class ImageAdAdapter extends AdAdapter {

    public ImageAdAdapter(Context context, AdParams params) {
        super(context, params, AdConstants.AdSource.TYPE_MAIN);
    }

    @Override
    public void loadAd(b info, long wait) {
        ad = info;
        // An item without B(), or with an empty B().a(), counts as having no material and reports
        // code 40219.
        if (info.B() == null || TextUtils.isEmpty(info.B().a())) {
            reportResult(false, 40219, "没有广告素材，建议重试");
            return;
        }
        // The ad is whole as it arrives, so start reports it ready as soon as it wins.
        loaded = true;
        reportResult(true, 0, null);
    }

    /** Hands the listeners, under the ad's id, to the vivo reward page that plays the video, and opens it. */
    @Override
    public void show(Activity activity) {
        // The record and config are stored under ad.e() before the page opens, so they are in
        // place when the page starts.
        AdCacheManager.getInstance().putRecord(ad.e(), record);
        AdCacheManager.getInstance().putConfig(ad.e(), adConfig);
        RewardVideoActivity.show(activity, (AdItemInfo) ad, params.getBackUrlInfo());
    }
}
