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
import app.client.sdk.core.ad.model.AdInfo;
import app.client.sdk.core.widget.RollingNumberView;

import span.CenteredImageSpan;

import codec.StringDecoder;

import app.model2.DelayConfig;

import util.AdConfigManager;
import util.DisplayUtil;
import ad.select.ImageLoader;
import util.JsBridge;
import util.Md5Util;
import util.TextUtil;

import service.AppSession;
import ad.callback.NativeAdLoader;

/**
 * 福利弹窗页
 */
public class RewardPopActivity extends BaseAdActivity implements View.OnClickListener {
    private Context context;
    private RelativeLayout adContainer;
    private TextView titleTextView;
    private RollingNumberView descView;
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
        findViews();
        initPopupState();
        populateViews();
    }

    private void populateViews() {
        loadIcon();
        if (AppSession.getAccountRepository() != null && AppSession.getAccountRepository().getWallet() != null) {
            String coinStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppSession.getAccountRepository().getWallet().getCoin();
            CenteredImageSpan timg_coin = new CenteredImageSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString(coinStr);
            spannableString.setSpan(timg_coin, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTextView.setText(spannableString);
        } else {
            rewardTextView.setVisibility(View.GONE);
        }
        AdInfo.ExtraButton extraButton = null;
        if (adInfo.extraButton != null && !TextUtil.isNullOrEmpty(adInfo.extraButton.text)) {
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
            adInfo.rewardCount = adInfo.rewardCount.replaceAll(" ", "");
            if (!TextUtil.isNullOrEmpty(adInfo.rewardCount)) {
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
            int topIconHeight = DisplayUtil.dpToPx(this, 38.0F);
            ViewGroup.LayoutParams topParams = topLayout.getLayoutParams();
            topParams.height = topIconHeight;
            topLayout.setLayoutParams(topParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            layoutParams.setMargins(0, DisplayUtil.dpToPx(context, 15.0F), 0, 0);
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
                loadAdInto(adContainer);
            } else {
                extraTextView.setEnabled(true);
            }
            startIconAnimation();
        }

    }

    private void loadIcon() {
        // 加载icon
        if (!TextUtil.isNullOrEmpty(adInfo.iconUrl)) {
            try {
                ImageLoader.loadImage(this, topIcon, adInfo.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            topIcon.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    private void findViews() {
        mainLayout = (LinearLayout) findViewById(R.id.mainLL);
        titleTextView = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        descView = (RollingNumberView) findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTextView = (TextView) findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);
        closeLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_close_rl);
        // 默认不显示
        closeLayout.setVisibility(View.GONE);
        topCloseIcon = (ImageView) findViewById(R.id.qfq_popwindow_top_close_iv);
        closeIconImage = (ImageView) findViewById(R.id.qfq_popwindow_close_iv);
        countTextView = (TextView) findViewById(R.id.qfq_popwindow_count_tv);
        lightIcon = (ImageView) findViewById(R.id.qfq_popwindow_light_iv);
        topIcon = (ImageView) findViewById(R.id.qfq_popwindow_top_icon_iv);
        topLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        topTextView = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        multipleTextView = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        extraTextView = (TextView) findViewById(R.id.qfq_popwindow_extra_tv);
        topLayout.setOnClickListener(this);
        // 光效动画
        iconAnimator = ObjectAnimator.ofFloat(lightIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);
        iconAnimator.setRepeatCount(ValueAnimator.INFINITE);
        iconAnimator.setInterpolator(new LinearInterpolator());
        iconAnimator.setDuration(5000);
    }

    private void showVideoIcon(TextView tv) {
        Drawable videoIcon = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        videoIcon.setBounds(0, DisplayUtil.dpToPx(getBaseContext(), 1.0F), DisplayUtil.dpToPx(getBaseContext(), 16.0F), DisplayUtil.dpToPx(getBaseContext(), 16.0F));
        tv.setCompoundDrawables(videoIcon, null, null, null);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablePadding(DisplayUtil.dpToPx(getBaseContext(), 8.0F));
    }

    private void readIntentData() {
        Intent intent = getIntent();
        adInfo = (AdInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adInfo == null) {
            finish();
            return;
        }
        if (adInfo.fromUrl != null && !adInfo.fromUrl.equals("")) {
            fromUrlHash = Md5Util.md5Hex(adInfo.fromUrl);
        }
        int width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 76.0F);
        // 取第一个广告尝试展示
        adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adInfo.adCode)
                .adViewAcceptedSize(width, 0)
                .actionId(adInfo.actionId)
                .taskId(adInfo.taskId)
                .build();
        selectedAdInfo = AdConfigManager.getAd(adSlotConfig.getAdCode(), 0);
        // 检查是否有渠道可以展示这个广告
        if (selectedAdInfo == null || TextUtil.isNullOrEmpty(selectedAdInfo.getAdId())) {
            // 没有合适广告位,打开链接
            openLink(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 按渠道判断广告样式
        if (!TextUtil.isNullOrEmpty(selectedAdInfo.getChannel())) {
            pickedStyle = AdConfigManager.pickStyle(adInfo.adCode, selectedAdInfo.getChannel());
        }
    }

    private void scheduleOpen(final String url) {
        // 没展示,延时打开
        if (!adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openLink(url);
                }
            }, 500);
            return;
        }
        // 记录待打开的链接,回到页面时再打开
        pendingUrl = url;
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
            closePopup();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qfq_popwindow_top_rl) {
            openLink(adInfo.topButtonInfo.data);
        } else if (v.getId() == R.id.qfq_popwindow_close_rl || v.getId() == R.id.qfq_popwindow_top_close_iv) {
            String data = null;
            AdInfo.TopCloseButton topCloseButton = adInfo.topCloseButton;
            if (topCloseButton != null && !TextUtil.isNullOrEmpty(topCloseButton.data)) {
                data = adInfo.topCloseButton.data;
            } else {
                AdInfo.CloseButton closeButton = adInfo.closeButton;
                if (closeButton != null && !TextUtil.isNullOrEmpty(closeButton.data)) {
                    data = adInfo.closeButton.data;
                }
            }

            if (!TextUtil.isNullOrEmpty(data)) {
                // 拦截下
                if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        openLink(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    if (pickedStyle == 0) {
                        openLink(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (!retryScheduled) {
                            retryScheduled = true;
                            scheduleOpen(data);
                        } else {
                            openLink(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    openLink(data);
                }
            }
        } else if (v.getId() == R.id.qfq_popwindow_extra_tv) {
            openLink(adInfo.extraButton.data);
        }
    }

    @Override
    public void adjustLayoutPadding() {
        mainLayout.setPadding(0, DisplayUtil.dpToPx(this, 90.0F), 0, 0);
    }

    @Override
    public void loadAdInto(RelativeLayout container) {
        nativeAdLoader = JsBridge.createNativeAdLoader(selectedAdInfo, adSlotConfig, this);
        if (nativeAdLoader == null) {
            extraTextView.setEnabled(true);
            return;
        }
        nativeAdLoader.bindNativeAd(container, new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adShown = true;
                extraTextView.setEnabled(true);
                adjustLayoutPadding();
            }

            @Override
            public void onError(int errorCode, String message) {
                extraTextView.setEnabled(true);
            }
        });
        startIconAnimation();
        onPopupHidden();
    }

    @Override
    public void startIconAnimation() {
        iconAnimator.start();
    }

    @Override
    public void onPopupHidden() {

    }

    @Override
    public void stopIconAnimation() {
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
        if (retryScheduled) {
            openLink(pendingUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
