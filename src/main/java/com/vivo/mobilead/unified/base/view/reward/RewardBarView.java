/*
 * Builds a rounded, translucent reward card: a vertical panel holding the app icon, a
 * name/version/size row, a title whose reward word is drawn in red, an action button and, once
 * data arrives, a permission view. The constructor builds the empty views, setAdData fills them
 * and rebuilds the title from the first material's text, and setLayoutOrientation switches the
 * panel between full width and a fixed 233dp width on the next layout pass. The touch overrides
 * capture release coordinates, which clicks on the icon and the panel pass to the AdSettings
 * listener. The button reports area clicks with coordinates of its own.
 */
package com.vivo.mobilead.unified.base.view.reward;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.AdMaterial;
import com.vivo.ad.model.AppInfo;
import com.vivo.ad.view.RoundImageView;
import com.vivo.mobilead.model.click.ClickInfo;
import com.vivo.mobilead.unified.base.view.AdActionButton;
import com.vivo.mobilead.unified.base.view.PermissionView;

import java.io.File;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.privacy.AdButtonUtils;
import ad.privacy.AdDownloader;
import ad.privacy.AdValidator;
import ad.privacy.DensityUtils;
import ad.privacy.ToastUtil;
import ad.privacy.WebViewHelper;

import listener.ImageCallback;

import ui.DrawableUtils;

import shake.AdActionHandler;
import listener.AdSettings;
import shake.WidgetClickListener;

import app.imageloader.ImageLoader;

import thread.UiTask;

/**
 * 奖励卡片：图标、应用信息、奖励标题和行动按钮
 */
public class RewardBarView extends LinearLayout {

    /**
     * Set by setAdData; updateTitleText only checks install state when this is non-null.
     */
    private AdItemInfo adData = null;
    private LinearLayout contentLayout = null;
    private RoundImageView imageView;
    private TextView titleText;
    private TextView nameText;
    private TextView versionText;
    private TextView sizeText;
    private LinearLayout infoLayout;
    private AdActionButton actionButton;
    private AdSettings btnClickListener;
    private PermissionView permissionView;
    private AdActionHandler.ActionCallback permissionListener;
    /**
     * Title text. updateTitleText appends rewardText when it is missing and keeps the result, so
     * later calls do not append it again.
     */
    private String btnText = "点击按钮，立刻获得";
    /**
     * 0 gives a full-width panel with an 18dip title and 1 gives a 233dp panel with a 16dip title;
     * onLayout applies it, and any other value leaves the last sizes in place.
     */
    private int layoutOrientation = 0;
    /**
     * Word highlighted in the title; the red span always covers two characters from its start,
     * matching this two-character value.
     */
    private String rewardText = "奖励";

    public RewardBarView(@NonNull Context context) {
        this(context, null);
    }

    public RewardBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Rebuilds the styled title from btnText. With the default text and no data, "点击按钮，立刻获得" lacks
     * "奖励" and becomes "点击按钮，立刻获得奖励"; indexOf gives 9, so characters 0-8 are dark, 9-10 are red
     * and the trailing dark span is empty.
     */
    private void updateTitleText() {
        if (adData != null) {

            if (adData.getAppInfo() != null && adData.getMaterialInfo() != null) {
                // 应用已安装时改用领取奖励的文案
                if (ToastUtil.isAppInstalled(getContext(), adData.getAppInfo().getPackageName())) {
                    btnText = "点击按钮，立刻获得奖励";
                    // The first material is rewritten only when it already has non-empty text, and
                    // style 10 is set with the new text, so later readers of that material see the
                    // claim wording too.
                    List<AdMaterial> materials = adData.getMaterialInfo().getMaterials();
                    if (materials != null && materials.size() > 0) {
                        AdMaterial button = materials.get(0);
                        if (button != null && button.getText() != null && !button.getText().isEmpty()) {
                            button.setStyle(10);
                            button.setText("点击按钮，立刻获得奖励");
                        }
                    }
                }
            }
        }
        if (!btnText.contains(rewardText)) {
            btnText += rewardText;
        }
        SpannableStringBuilder spanString = new SpannableStringBuilder(btnText);
        int start = btnText.indexOf(rewardText);
        // Dark text before the word, red for the two characters from start, and dark for whatever
        // follows.
        if (start != -1) {
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#171616"));
            spanString.setSpan(span1, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F3391C"));
            spanString.setSpan(span, start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#171616"));
            spanString.setSpan(span2, start + 2, btnText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setText(spanString);
        }

    }

    /**
     * Builds the horizontal row of 13dip black name, version and size labels. Name is held to one
     * line of 5 ems and version to one line of 9 ems, and both are ellipsized at the end beyond
     * that width.
     */
    private void initInfoViews(Context context) {
        nameText = new TextView(context);
        versionText = new TextView(context);
        sizeText = new TextView(context);

        nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        versionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        nameText.setMaxLines(1);
        nameText.setMaxEms(5);
        nameText.setEllipsize(TextUtils.TruncateAt.END);

        versionText.setMaxLines(1);
        versionText.setMaxEms(9);
        versionText.setEllipsize(TextUtils.TruncateAt.END);

        nameText.setTextColor(Color.parseColor("#000000"));
        versionText.setTextColor(Color.parseColor("#000000"));
        sizeText.setTextColor(Color.parseColor("#000000"));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = DensityUtils.dpToPx(context, 5);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.rightMargin = DensityUtils.dpToPx(context, 5);

        infoLayout = new LinearLayout(context);
        // Name and version share one params object, so each gets a 5dp right gap; size comes last
        // and has no gap.
        infoLayout.addView(nameText, params);
        infoLayout.addView(versionText, params);
        infoLayout.addView(sizeText);
        infoLayout.setOrientation(HORIZONTAL);
        infoLayout.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER;
        params1.topMargin = DensityUtils.dpToPx(getContext(), 10);
        // The row is added only if the panel exists; initViews creates the panel before calling
        // this, so the row lands second, under the icon.
        if(contentLayout !=null){
            contentLayout.addView(infoLayout,params1);
        }
    }

    private void initTitle() {
        titleText = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.topMargin = DensityUtils.dpToPx(getContext(), 10);
        titleText.setLayoutParams(params);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        titleText.setLines(1);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setPadding(DensityUtils.dpToPx(getContext(),10),0, DensityUtils.dpToPx(getContext(),10),0);
        updateTitleText();
        contentLayout.addView(titleText,params);
    }

    /**
     * Adds a full-width button 41.33dp tall, rounded up to whole pixels, with 15dp side margins
     * and 10dp top and bottom margins. Its clicks go to the listener's onAreaClick with code 3 and
     * the coordinates the button itself supplies, not the ones recorded by this view.
     */
    private void initActionButton() {
        actionButton = new AdActionButton(getContext());
        int actionBtnHeight = DensityUtils.dipToPxCeil(getContext(), 41.33f);
        LinearLayout.LayoutParams paramsButton = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, actionBtnHeight);
        int marginTop = DensityUtils.dpToPx(getContext(), 10);
        int margin = DensityUtils.dpToPx(getContext(), 15);
        paramsButton.topMargin = marginTop;
        paramsButton.leftMargin = margin;
        paramsButton.rightMargin = margin;
        paramsButton.bottomMargin = marginTop;
        contentLayout.addView(actionButton, paramsButton);
        actionButton.setOnAWClickListener(new WidgetClickListener() {
            @Override
            public void onWidgetClick(View v, int rawX, int rawY, int x, int y, boolean realAreaClick, ClickInfo clickInfo) {
                if (btnClickListener != null) {
                    btnClickListener.onAreaClick(rawX, rawY, x, y, 3, clickInfo);
                }
            }
        });
    }

    /**
     * Adds a 50dp square icon with rounded corners of 12dp, centered 15dp below the panel top and
     * stretched with FIT_XY.
     */
    private void initIcon() {
        imageView = new RoundImageView(getContext(), DensityUtils.dpToPx(getContext(), 12));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        int size = DensityUtils.dpToPx(getContext(), 50);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size,size);
        params.gravity = Gravity.CENTER;
        params.topMargin = DensityUtils.dpToPx(getContext(), 15);
        if(contentLayout!=null){
            contentLayout.addView(imageView,params);
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap reaches the listener as onButtonClick with code 4 only when
                // canDirectDownload allows it for the ad; otherwise it is dropped. The coordinates
                // passed are the ones recorded on the last release.
                if (btnClickListener != null && AdButtonUtils.canDirectDownload(adData.c())) {
                    btnClickListener.onButtonClick(rawX, rawY, x, y, 4, ClickInfo.CLICK);
                }
            }
        });

    }

    /**
     * Written by dispatchTouchEvent and onTouchEvent and read by the icon and panel click handlers.
     */
    public int rawX, rawY, x, y;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recording happens before super dispatches, so the fields already hold this release's
        // coordinates when a click it triggers in a child reaches the handlers. The cast
        // truncates, so 12.7 px is stored as 12.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();
            x = (int) event.getX();
            y = (int) event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a release reaches this view itself, for example on the padding around the panel,
        // the fields are overwritten with that event's coordinates as seen by this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();
            x = (int) event.getX();
            y = (int) event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentLayout != null && contentLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            if (layoutOrientation == 0) {
                layoutParams.width = LayoutParams.MATCH_PARENT;
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            } else if (layoutOrientation == 1) {
                layoutParams.width = DensityUtils.dpToPx(getContext(), 233);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
        }
    }

    /**
     * Builds the view tree in a fixed order. The panel must exist before the init methods add to
     * it, and the add order stacks icon, info row, title and button; setAdData later appends the
     * permission view below them.
     */
    private void initViews() {
        setId(AdDownloader.generateViewId());

        contentLayout = new LinearLayout(getContext());
        int margin = DensityUtils.dpToPx(getContext(), 15);
        DensityUtils.dpToPx(getContext(), 199.33333f);
        LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearParams2.gravity = Gravity.CENTER;

        // 15dp padding on every side surrounds the panel, which is full width and centered, with a
        // background from createGradientDrawable using the same color at both ends.
        setPadding(margin, margin, margin, margin);

        contentLayout.setLayoutParams(linearParams2);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackground(DrawableUtils.createGradientDrawable(
                getContext(), 16, "#E6FFFFFF", "#E6FFFFFF"));
        addView(contentLayout);

        // 图标
        initIcon();

        // 创建信息布局
        initInfoViews(getContext());

        // 标题
        initTitle();

        // 创建行动按钮
        initActionButton();

        // Taps on the panel that no child consumes take the same path as the icon: code 4, gated
        // by canDirectDownload.
        contentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null && AdButtonUtils.canDirectDownload(adData.c())) {
                    btnClickListener.onButtonClick(rawX, rawY, x, y, 4, ClickInfo.CLICK);
                }
            }
        });

        // Created here but added to the panel only in setAdData, so a permission listener can be
        // forwarded to it before data arrives.
        permissionView = new PermissionView(getContext());
    }

    /**
     * Fills the card from the ad in order: it starts the icon load, sets the labels, styles the
     * button, builds the title from the first material's text, and finally binds the permission
     * view and appends it at the bottom of the panel.
     */
    public void setAdData(AdItemInfo data) {
        adData = data;
        if (imageView != null) {
            // The loader callbacks post back to this view before touching the image view; a null
            // bitmap, or a GIF with neither bytes nor file, leaves the icon empty.
            ImageLoader.getInstance().loadImage(AdButtonUtils.getDownloadTarget(adData), new ImageCallback() {
                @Override
                public void onBitmap(String key, final Bitmap bitmap) {
                    RewardBarView.this.post(new UiTask() {
                        @Override
                        public void runSafely() {
                            if (bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                }

                @Override
                public void onGif(String key, final byte[] buffer, final File file) {
                    super.onGif(key, buffer, file);
                    RewardBarView.this.post(new UiTask() {
                        @Override
                        public void runSafely() {
                            if (buffer != null || file != null) {
                                // The GIF is rounded over the panel's own #E6FFFFFF color so its
                                // corners blend into the background.
                                imageView.setGifRoundWithOverlayColor(WebViewHelper.parseColor("#E6FFFFFF"));
                                imageView.setGifData(buffer, file);
                            }
                        }
                    });
                }
            });
        }
        // Labels are set only for ads the validator accepts that also carry app info, and any
        // exception while reading them is swallowed, leaving the labels as they were. Size is
        // divided by 1024 in integer math, so 51200 shows as "50MB" and 1000 as "0MB".
        if (AdValidator.isValidAd(adData)) {
            try {
                AppInfo info = adData.getAppInfo();
                if (info != null) {
                    nameText.setText(info.getAppName());
                    versionText.setText("V" + info.getVersionName());
                    sizeText.setText((info.getSize() / 1024) + "MB");
                }

            } catch (Exception e) {
            }
        }

        actionButton.setText(adData);
        actionButton.applyStyle();
        actionButton.setTextColor(Color.parseColor("#ffffff"));
        // An empty string from getPrivacyUrl selects the blue two-color gradient; otherwise the
        // button background comes from createIconDrawable with that string.
        if (TextUtils.isEmpty(AdButtonUtils.getPrivacyUrl(adData))) {
            actionButton.setBackground(DrawableUtils.createGradientDrawable(
                    getContext(), 30, "#5C81FF","#5374E6"));
        } else {
            actionButton.setBackground(DrawableUtils.createIconDrawable(
                    getContext(), 30, AdButtonUtils.getPrivacyUrl(adData)));
        }
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        actionButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // A non-empty first material text replaces btnText. updateTitleText may still override it
        // when the app is installed, and it appends the reward word when absent, so "立即下载" becomes
        // "立即下载奖励" with the last two characters red.
        if (data != null && data.getMaterialInfo() != null && data.getMaterialInfo().getMaterials() != null) {
            List<AdMaterial> materials = data.getMaterialInfo().getMaterials();
            if (materials != null && materials.size() > 0) {
                AdMaterial button = materials.get(0);
                if (button != null && button.getText() != null && !button.getText().isEmpty()) {
                    btnText = button.getText();
                    updateTitleText();
                }
            }
        }

        // The permission view is told whether the device is in portrait at bind time; a later
        // rotation does not rebind it here.
        if (DensityUtils.getOrientation(getContext()) == Configuration.ORIENTATION_PORTRAIT) {
            permissionView.bind(adData, true, "");
        } else {
            permissionView.bind(adData, false, "");
        }
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params3.gravity = Gravity.CENTER;
        params3.bottomMargin = DensityUtils.dpToPx(getContext(), 13);
        contentLayout.addView(permissionView, params3);
    }

    public void setBtnClick(AdSettings click) {
        btnClickListener = click;
    }

    /**
     * Only a real change triggers requestLayout, so repeated calls with the same value do nothing.
     */
    public void setLayoutOrientation(int layoutOrientation) {
        if (this.layoutOrientation != layoutOrientation) {
            this.layoutOrientation = layoutOrientation;
            requestLayout();
        }
    }

    /**
     * Kept in a field and also forwarded. The forward reaches the permission view even before
     * setAdData, because that view is created in the constructor.
     */
    public void setPermissionDialogListener(AdActionHandler.ActionCallback callback) {
        this.permissionListener = callback;
        if (permissionView != null) {
            permissionView.setPermissionDialogListener(callback);
        }
    }
}
