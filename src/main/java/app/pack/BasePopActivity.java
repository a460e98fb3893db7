/*
 * Takes the AdContent from its launch intent, lets the subclass bind and fill its views, then
 * shows a native ad in adContainer. bindViews runs before fillData and showAd, so it must set the
 * fields those use. A tap on the open or close button passes that button's data to handleResult,
 * then closeAd runs.
 */
package app.pack;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.io.Serializable;

import ad.select.AdSelector;
import ad.select.DeviceParams;
import ad.select.DisplayUtils;
import app.ads.AdContent;
import app.client.sdk.R;
import app.model.AdSlotConfig;
import ralraro.pagyjit4.ebetmkw8.tkjcubfpul0.aldvl7.adbase.BaseAdActivity;

/**
 * Base of the red-packet pop-ups: the AdContent the page sent, a native ad under it, and the
 * answer (the open or close button's data) back to the page.
 */
public abstract class BasePopActivity extends BaseAdActivity implements View.OnClickListener {
    public TextView rewardView;
    public RelativeLayout adContainer;
    public ImageView closeIcon;
    public AdContent adContent;

    public abstract int getLayoutId();

    public abstract void bindViews();

    public abstract void fillData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Every extra is read as Serializable. If several are AdContent, the one the key
            // iteration reaches last is kept.
            for (String key : extras.keySet()) {
                Serializable value = extras.getSerializable(key);
                if (value instanceof AdContent) {
                    adContent = (AdContent) value;
                }
            }
        }
        // Without an AdContent there is nothing to show or answer, so the page closes before any
        // view is bound.
        if (adContent == null) {
            finish();
            return;
        }
        // The slot key comes from DeviceParams.md5Hex over the page address, or is null when the
        // content carries no address.
        slotKey = adContent.fromUrl == null ? null : DeviceParams.md5Hex(adContent.fromUrl);
        bindViews();
        fillData();
        // The ad may use the full screen width, and 0 is passed as the accepted height.
        slotConfig = new AdSlotConfig.Builder().adCode(adContent.adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(this), 0).build();
        adData = AdSelector.getAd(adContent.adCode, 0);
        // adContainer must already be set by bindViews, or the ad has nowhere to go.
        showAd(adContainer);
    }

    /** Sizes the ad area: widthDp wide, ratio times wider than high. */
    public void applyLayout(float ratio, int widthDp) {
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = DisplayUtils.dpToPx(this, widthDp);
        // Example: ratio 1.5 and 300 dp on a density-2 screen give 600 px wide and 400 px high.
        lp.height = (int) (lp.width / ratio);
        adContainer.setLayoutParams(lp);
    }

    public void addVideoIcon(TextView tv) {
        Drawable videoIcon = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        int size = DisplayUtils.dpToPx(this, 16.0F);
        videoIcon.setBounds(0, 0, size, size);
        tv.setCompoundDrawables(videoIcon, null, null, null);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablePadding(DisplayUtils.dpToPx(this, 8.0F));
    }

    @Override
    public void onClick(View v) {
        // The close icon always closes, and sends the close button's data only when it has some.
        // Any other view sends data and closes only when the top button's able is 1; otherwise the
        // tap does nothing.
        if (v == closeIcon) {
            if (adContent.closeButton != null && adContent.closeButton.data != null) {
                handleResult(adContent.closeButton.data);
            }
            closeAd();
        } else if (adContent.topButtonInfo != null && adContent.topButtonInfo.able == 1) {
            handleResult(adContent.topButtonInfo.data);
            closeAd();
        }
    }

    @Override
    public void prepareView() {
    }

    @Override
    public void onLayoutReady() {
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public void hideViews() {
    }
}
