package app.pack;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.sdk.R;
import ralraro.pagyjit4.ebetmkw8.tkjcubfpul0.aldvl7.adbase.BaseAdActivity;
import app.model.AdSlotConfig;
import app.ads.AdInfo;
import app.ui.widget.AnimatedNumberView;

import span.CenteredImageSpan;

import codec.StringDecoder;

import app.model2.DelayConfig;

import ad.select.AdSelector;
import ad.select.DisplayUtils;
import ad.select.SystemUtils;
import ad.select.DeviceParams;
import ad.select.AdProviderFactory;
import app.ui.helper.ImageLoader;

import ad.callback.AdSdkInitializer;
import ad.callback.NativeAdLoader;

/**
 * 福利弹窗页
 */
public class RewardPopActivity extends BaseAdActivity implements View.OnClickListener {
    private Context context;
    private RelativeLayout adContainer;
    private TextView titleTextView;
    private AnimatedNumberView descView;
    private TextView topTextView;
    private TextView multipleTextView;
    private TextView rewardTextView;
    private TextView extraTextView;
    private ObjectAnimator iconAnimator;
    private RelativeLayout topLayout;
    private LinearLayout mainLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        this.context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_pop);
        readIntentData();
        if (adInfo == null) {
            return;
        }
        findViews();
        requestReply();
        populateViews();
    }

    private void populateViews() {
        loadIcon();
        if (AdSdkInitializer.getAccountRepository() != null && AdSdkInitializer.getAccountRepository().getCurrentUser() != null) {
            String coinStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkInitializer.getAccountRepository().getCurrentUser().getCoin();
            CenteredImageSpan timg_coin = new CenteredImageSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString(coinStr);
            spannableString.setSpan(timg_coin, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTextView.setText(spannableString);
        } else {
            rewardTextView.setVisibility(View.GONE);
        }
        AdInfo.ExtraButton extraButton = null;
        if (adInfo.extraButton != null && !SystemUtils.isNullOrEmpty(adInfo.extraButton.text)) {
            extraButton = adInfo.extraButton;
        }
        if (extraButton != null) {
            rewardTextView.setVisibility(View.GONE);
            extraTextView.setVisibility(View.VISIBLE);
            extraTextView.setText(extraButton.text);
            extraTextView.setOnClickListener(this);
        } else {
            extraTextView.setVisibility(View.GONE);
        }
        titleTextView.setText(adInfo.title);
        if (adInfo.hasReward == 1) {
            descView.setDuration(1000);
            if (adInfo.rewardCount != null) adInfo.rewardCount = adInfo.rewardCount.replaceAll(" ", "");
            if (!SystemUtils.isNullOrEmpty(adInfo.rewardCount)) {
                String rewardStr = adInfo.rewardCount + " " + adInfo.rewardUnit;
                if (rewardStr.startsWith(StringDecoder.decode(new byte[]{48}, new byte[]{}))) {
                    descView.setPrefixString(rewardStr.subSequence(0, 1).toString());
                }
                int unitLen = (" " + adInfo.rewardUnit).length();
                descView.setPostfixString(rewardStr.subSequence(rewardStr.length() - unitLen, rewardStr.length()).toString());
                String countStr = adInfo.rewardCount;
                if (countStr.startsWith(StringDecoder.decode(new byte[]{-85}, new byte[]{-128, 113}))) {
                    countStr = countStr.substring(1, countStr.length());
                }
                descView.setNumberString(countStr);
            }
        } else {
            descView.setTextSize(30.0F);
            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            descView.setText(adInfo.desc);
        }
        if (adInfo.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topTextView.setText(adInfo.topButtonInfo.text);
            if ((adInfo.topButtonInfo.multipleCount > 0)) {
                multipleTextView.setVisibility(View.VISIBLE);
                multipleTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(adInfo.topButtonInfo.multipleCount)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                showVideoIcon(topTextView);
            } else {
                multipleTextView.setVisibility(View.GONE);
                if (adInfo.topButtonInfo.isVideo == 1) {
                    showVideoIcon(topTextView);
                }
            }
            int topIconHeight = DisplayUtils.dpToPx(this, 38.0F);
            ViewGroup.LayoutParams topParams = topLayout.getLayoutParams();
            topParams.height = topIconHeight;
            topLayout.setLayoutParams(topParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            layoutParams.setMargins(0, DisplayUtils.dpToPx(context, 15.0F), 0, 0);
            descView.setLayoutParams(layoutParams);
            topLayout.setVisibility(View.GONE);
        }
        if (adInfo.bounceAdInfo != null) {
            AdInfo.BounceAdInfo info = adInfo.bounceAdInfo;
            // 需要加载广告时,先禁用按钮
            if (info.noCode == 0) {
                extraTextView.setEnabled(false);
                DelayConfig config = new DelayConfig();
                config.delay = adInfo.bounceAdInfo.delay;
                adContainer.setTag(config);
                showAd(adContainer);
            } else {
                extraTextView.setEnabled(true);
            }
            onLayoutReady();
        }

    }

    private void loadIcon() {
        // 加载icon
        if (!SystemUtils.isNullOrEmpty(adInfo.iconUrl)) {
            try {
                ImageLoader.loadImage(this, adInfo.iconUrl, iconView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            iconView.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    private void findViews() {
        mainLayout = (LinearLayout) findViewById(R.id.mainLL);
        titleTextView = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        descView = (AnimatedNumberView) findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTextView = (TextView) findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);
        container = (RelativeLayout) findViewById(R.id.qfq_popwindow_close_rl);
        // 默认不显示
        container.setVisibility(View.GONE);
        closeView = (ImageView) findViewById(R.id.qfq_popwindow_top_close_iv);
        splashView = (ImageView) findViewById(R.id.qfq_popwindow_close_iv);
        labelView = (TextView) findViewById(R.id.qfq_popwindow_count_tv);
        coverView = (ImageView) findViewById(R.id.qfq_popwindow_light_iv);
        iconView = (ImageView) findViewById(R.id.qfq_popwindow_top_icon_iv);
        topLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        topTextView = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        multipleTextView = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        extraTextView = (TextView) findViewById(R.id.qfq_popwindow_extra_tv);
        topLayout.setOnClickListener(this);
        // 光效动画
        iconAnimator = ObjectAnimator.ofFloat(coverView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);
        iconAnimator.setRepeatCount(ValueAnimator.INFINITE);
        iconAnimator.setInterpolator(new LinearInterpolator());
        iconAnimator.setDuration(5000);
    }

    private void showVideoIcon(TextView tv) {
        Drawable videoIcon = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        videoIcon.setBounds(0, DisplayUtils.dpToPx(getBaseContext(), 1.0F), DisplayUtils.dpToPx(getBaseContext(), 16.0F), DisplayUtils.dpToPx(getBaseContext(), 16.0F));
        tv.setCompoundDrawables(videoIcon, null, null, null);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablePadding(DisplayUtils.dpToPx(getBaseContext(), 8.0F));
    }

    private void readIntentData() {
        Intent intent = getIntent();
        adInfo = (AdInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adInfo == null) {
            finish();
            return;
        }
        if (adInfo.fromUrl != null && !adInfo.fromUrl.equals("")) {
            slotKey = DeviceParams.md5Hex(adInfo.fromUrl);
        }
        int width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
        // 取第一个广告尝试展示
        slotConfig = new AdSlotConfig.Builder()
                .adCode(adInfo.adCode)
                .adViewAcceptedSize(width, 0)
                .actionId(adInfo.actionId)
                .taskId(adInfo.taskId)
                .build();
        adData = AdSelector.getAd(slotConfig.getAdCode(), 0);
        // 检查是否有渠道可以展示这个广告
        if (adData == null || SystemUtils.isNullOrEmpty(adData.getAdId())) {
            // 没有合适广告位,打开链接
            handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 按渠道判断广告样式
        if (!SystemUtils.isNullOrEmpty(adData.getChannel())) {
            retryCount = AdSelector.pickStyle(adInfo.adCode, adData.getChannel());
        }
    }

    private void scheduleOpen(final String url) {
        // 没展示,延时打开
        if (!adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleResult(url);
                }
            }, 500);
            return;
        }
        // 记录待打开的链接,回到页面时再打开
        pageTag = url;
        try {
            final int w = adContainer.getMeasuredWidth();
            final int h = adContainer.getMeasuredHeight();
            int x1 = w / 2 + (int) (Math.random() * (w / 2));
            int y1 = h / 2 + (int) (Math.random() * (h / 2));
            final int[] loc = new int[2];
            adContainer.getLocationOnScreen(loc);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键
        if (adInfo.noIntercept == 1) {
            closeAd();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qfq_popwindow_top_rl) {
            handleResult(adInfo.topButtonInfo.data);
        } else if (v.getId() == R.id.qfq_popwindow_close_rl || v.getId() == R.id.qfq_popwindow_top_close_iv) {
            String data = null;
            AdInfo.TopCloseButton topCloseButton = adInfo.topCloseButton;
            if (topCloseButton != null && !SystemUtils.isNullOrEmpty(topCloseButton.data)) {
                data = adInfo.topCloseButton.data;
            } else {
                AdInfo.CloseButton closeButton = adInfo.closeButton;
                if (closeButton != null && !SystemUtils.isNullOrEmpty(closeButton.data)) {
                    data = adInfo.closeButton.data;
                }
            }

            if (!SystemUtils.isNullOrEmpty(data)) {
                // 拦截下
                if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    if (retryCount == 0) {
                        handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (!isPaused) {
                            isPaused = true;
                            scheduleOpen(data);
                        } else {
                            handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    handleResult(data);
                }
            }
        } else if (v.getId() == R.id.qfq_popwindow_extra_tv) {
            handleResult(adInfo.extraButton.data);
        }
    }

    @Override
    public void onAdFinished() {
        mainLayout.setPadding(0, DisplayUtils.dpToPx(this, 90.0F), 0, 0);
    }

    @Override
    public void showAd(RelativeLayout container) {
        nativeLoader = AdProviderFactory.createAd(adData, slotConfig, this);
        if (nativeLoader == null) {
            extraTextView.setEnabled(true);
            return;
        }
        nativeLoader.bindNativeAd(container, new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adShown = true;
                extraTextView.setEnabled(true);
                onAdFinished();
            }

            @Override
            public void onError(int errorCode, String message) {
                extraTextView.setEnabled(true);
            }
        });
        onLayoutReady();
        prepareView();
    }

    @Override
    public void onLayoutReady() {
        iconAnimator.start();
    }

    @Override
    public void prepareView() {

    }

    @Override
    public void hideViews() {
        if (iconAnimator != null) {
            iconAnimator.cancel();
            iconAnimator = null;
        }
    }

    /**
     * 继续刚才没执行完的事情
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isPaused) {
            handleResult(pageTag);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
