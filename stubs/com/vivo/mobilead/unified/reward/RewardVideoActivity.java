// Stand-in for the vivo ad SDK: its reward-video page. show() keeps the ad under its id and opens the page; the page hosts RewardVideoView2 for that ad, with the reward and media listeners that AdCacheManager holds under the same id, passes its lifecycle to the view, and drops the id's entries when it ends.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.ad.model.AdItemInfo;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.view.reward.RewardVideoView2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.video.cache.AdCacheManager;

public class RewardVideoActivity extends Activity {
    private static final Map<String, AdItemInfo> ADS = new ConcurrentHashMap<>();
    private static final Map<String, BackUrlInfo> BACK_URLS = new ConcurrentHashMap<>();
    private String adId;
    private RewardVideoView2 view;

    public static void show(Activity activity, AdItemInfo ad, BackUrlInfo backUrlInfo) {
        ADS.put(ad.e(), ad);
        if (backUrlInfo != null) BACK_URLS.put(ad.e(), backUrlInfo);
        activity.startActivity(new Intent(activity, RewardVideoActivity.class).putExtra("adId", ad.e()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adId = getIntent().getStringExtra("adId");
        AdItemInfo ad = adId == null ? null : ADS.remove(adId);
        if (ad == null) {
            finish();
            return;
        }
        view = new RewardVideoView2(this);
        view.setRewardVideoAdListener(AdCacheManager.getInstance().getRecord(adId));
        view.setMediaListener(AdCacheManager.getInstance().getConfig(adId));
        view.onBindAd(ad, BACK_URLS.remove(adId), ad.r(), ad.l(), 0);
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (view != null) view.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (view != null) view.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (view != null) view.onStop();
    }

    /** The page ends through the view's close button only. */
    @Override
    public void onBackPressed() {
        if (view == null) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (view != null) view.onDestroy();
        AdCacheManager.getInstance().removeAll(adId);
        super.onDestroy();
    }
}
