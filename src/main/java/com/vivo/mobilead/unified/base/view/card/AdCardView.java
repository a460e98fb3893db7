/*
 * Builds an ad card entirely in code each time bindData is called. It recreates every child view,
 * then picks one of four layouts from the ad item: text only, a blurred image background, an icon
 * with rating and download count, or an icon with version, size and category. After the layout it
 * adds the close button and any enabled overlay widgets, then hands the card to the inherited base
 * binding. Clicks go to the inherited listener as card, widget or close events. The image
 * background is blurred asynchronously through BlurredBitmapCallback, whose posted tasks call
 * roundCornersOf.
 */
package com.vivo.mobilead.unified.base.view.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.AdInteractInfo;
import com.vivo.ad.model.AdMaterial;
import com.vivo.ad.model.AppInfo;
import com.vivo.ad.view.AdWidgetView;
import com.vivo.ad.view.ArrowIcon;
import com.vivo.ad.view.RoundImageView;
import com.vivo.mobilead.model.click.ClickInfo;
import com.vivo.mobilead.unified.base.view.AdActionView;

import java.io.File;
import java.util.List;

import ad.privacy.AdInfoUtils;
import ad.privacy.AdDownloader;
import ad.privacy.AdValidator;
import ad.privacy.AssetDrawables;
import ad.privacy.BitmapBlur;
import ad.privacy.DensityUtils;
import ad.privacy.ScreenUtils;

import app.archive.ImageCacheManager;
import app.imageloader.ImageLoader;

import listener.ImageCallback;

import thread.UiTask;

import ui.DrawableUtils;

import shake.WidgetClickListener;

/**
 * 卡片广告视图
 */
public class AdCardView extends BaseAdView {
    /**
     * Root of whichever layout bindData chose; it is reassigned on every bind.
     */
    private RelativeLayout contentLayout;
    private RelativeLayout closeContainer;
    /**
     * These child views are created fresh by initViews on each bind and then placed by one layout
     * method, so styling changed in one layout never carries into the next bind.
     */
    private RoundImageView iconImage;
    private ImageView starIcon;
    private TextView titleText;
    private TextView ratingText;
    private ImageView downloadIcon;
    private TextView downloadCountText;
    private TextView descText;
    private ArrowIcon arrowIcon;
    private TextView versionText;
    private TextView sizeText;
    private TextView categoryText;

    /**
     * Right-hand holder for the action button and any enabled overlay. It gets a generated id so
     * that text blocks can be placed LEFT_OF it.
     */
    private RelativeLayout actionContainer;
    private AdActionView actionButton;
    private ImageView closeButton;
    /**
     * Overlay put over the action button when the interact info is enabled; it then reports the
     * widget clicks.
     */
    private AdWidgetView extraAdView;
    /**
     * Overlay put into closeContainer when the close info is enabled; it then reports close
     * clicks.
     */
    private AdWidgetView closeAdView;

    /**
     * Forwards action-button or overlay clicks as widget clicks with the press and release
     * coordinates and drops the isReverse flag. Does nothing while listener is null.
     */
    private final WidgetClickListener adClickListener = new WidgetClickListener() {
        @Override
        public void onWidgetClick(View view, int downX, int downY, int upX, int upY, boolean isReverse, ClickInfo clickInfo) {
            if (listener != null) {
                listener.onWidgetClick(downX,downY,upX,upY,clickInfo);
            }
        }
    };
    /**
     * Shared by the plain close button and the close overlay. addCloseAdView moves it to the
     * overlay, so only one of them is wired at a time.
     */
    private final View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCloseClick();
            }
        }
    };

    public AdCardView(Context context) {
        this(context, null);
    }

    public AdCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds every child view from scratch. It must run before any layout method, because those
     * read the ids of iconImage and actionContainer and reuse these views.
     */
    private void initViews(Context context) {
        // Drops the children of a previous bind so that repeated bindData calls do not stack
        // cards.
        removeAllViews();
        // Taps on the card body report the touch coordinates held in the inherited downX to upY
        // fields, with ClickInfo.CLICK.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCardClick(downX, downY, upX, upY, ClickInfo.CLICK);
                }
            }
        });
        setBackground(DrawableUtils.createGradientDrawable(getContext(), 16, "#FFFFFF", "#FFFFFF"));
        iconImage = new RoundImageView(context, DensityUtils.dpToPx(context, 15f));
        int dp60 = DensityUtils.dpToPx(context, 60f);
        RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(dp60, dp60);
        int dp14 = DensityUtils.dpToPx(context, 14f);
        iconLayoutParams.leftMargin = DensityUtils.dpToPx(context, 15f);
        iconLayoutParams.topMargin = dp14;
        iconLayoutParams.bottomMargin = dp14;
        iconImage.setLayoutParams(iconLayoutParams);
        // The generated id is needed because the text block is placed RIGHT_OF the icon.
        iconImage.setId(AdDownloader.generateViewId());
        iconImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // Icon taps count as card clicks rather than widget clicks, but they keep the click info
        // that the icon supplies.
        iconImage.setOnADWidgetClickListener(new WidgetClickListener() {
            @Override
            public void onWidgetClick(View view, int downX, int downY, int upX, int upY, boolean isReverse, ClickInfo clickInfo) {
                if (listener != null) {
                    listener.onCardClick(downX, downY, upX, upY, clickInfo);
                }
            }
        });

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleText.setTextColor(Color.BLACK);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);

        starIcon = new ImageView(context);
        LinearLayout.LayoutParams starLayoutParams = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(context, 8f), DensityUtils.dpToPx(context, 9f));
        starLayoutParams.rightMargin = DensityUtils.dpToPx(context, 3f);
        Drawable starDrawable = AssetDrawables.getDrawable(context, "vivo_module_star.png");
        starIcon.setImageDrawable(starDrawable);
        starIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        starIcon.setLayoutParams(starLayoutParams);

        ratingText = new TextView(context);
        ratingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        ratingText.setTextColor(Color.parseColor("#5C81FF"));
        ratingText.setSingleLine();
        ratingText.setIncludeFontPadding(false);
        downloadCountText = new TextView(context);
        downloadCountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        downloadCountText.setTextColor(Color.parseColor("#999999"));
        downloadCountText.setSingleLine();
        downloadCountText.setAlpha(0.7f);
        downloadCountText.setIncludeFontPadding(false);

        downloadIcon = new ImageView(context);
        Drawable downloadDrawable = AssetDrawables.getDrawable(context, "vivo_module_biz_ui_download_gray.png");
        downloadIcon.setImageDrawable(downloadDrawable);
        LinearLayout.LayoutParams downloadDrawableParams = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(context, 7.42f),
                DensityUtils.dpToPx(context, 7.4f));
        downloadDrawableParams.leftMargin = DensityUtils.dpToPx(context, 4.3f);
        downloadIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        downloadIcon.setLayoutParams(downloadDrawableParams);

        descText = new TextView(context);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        descText.setTextColor(Color.BLACK);
        //减淡
        descText.setAlpha(0.5f);
        descText.setSingleLine();
        descText.setEllipsize(TextUtils.TruncateAt.END);

        versionText = new TextView(context);
        versionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        versionText.setTextColor(Color.parseColor("#000000"));
        versionText.setSingleLine();
        versionText.setAlpha(0.5f);
        sizeText = new TextView(context);
        sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        sizeText.setTextColor(Color.parseColor("#000000"));
        sizeText.setSingleLine();
        sizeText.setAlpha(0.5f);
        categoryText = new TextView(context);
        categoryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        categoryText.setTextColor(Color.parseColor("#999999"));
        categoryText.setSingleLine();
        categoryText.setEllipsize(TextUtils.TruncateAt.END);

        // These params (wrap width, full height, right-aligned, 15 dp margin) stay in effect in
        // the icon and download layouts, which add the container without params. The text-only and
        // blur layouts pass their own params, which replace these.
        actionContainer = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams actionLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        actionButton = new AdActionView(context);
        RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        actionButton.setLayoutParams(buttonLayoutParams);
        actionContainer.setId(AdDownloader.generateViewId());
        actionLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        actionLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        actionLayoutParams.rightMargin = DensityUtils.dpToPx(context, 15f);
        actionContainer.setLayoutParams(actionLayoutParams);
        actionContainer.addView(actionButton);
        // By default the button itself reports widget clicks. addExtraAdView clears this when an
        // overlay takes over.
        actionButton.setOnAWClickListener(adClickListener);
    }

    /**
     * Returns a new bitmap of the same size in which only the pixels inside a rounded rectangle of
     * the given radius are kept. The corners are left transparent.
     */
    private Bitmap roundCorners(Bitmap bitmap, float cornerRadius) {
        // ARGB_4444 keeps an alpha channel, so the cut-off corners can be transparent.
        Bitmap roundCornerBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(roundCornerBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        // Starts fully transparent, so everything outside the rounded rect stays see-through.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // SRC_IN draws source pixels only where the destination already has alpha, which means
        // inside the rounded rect. With a 48 px radius, each corner outside its 48 px arc stays
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rectF, paint);
        return roundCornerBitmap;
    }

    /**
     * Adds the suffix to the reported count: "5000" becomes "5000人". A null AppInfo or an empty
     * count falls back to the fixed "1w人".
     */
    private String formatDownloadCount(AppInfo appInfo) {
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getDownloadCount())) {
            return appInfo.getDownloadCount() + "人";
        }
        return "1w人";
    }

    /**
     * Binds the action button and, when the interact info is enabled, lays an overlay over it.
     * Without interact info the button is not bound here.
     */
    private void addExtraAdView(AdItemInfo adItemInfo) {
        AdInteractInfo adExtraInfo = adItemInfo.getInteractInfo();
        if (adExtraInfo != null) {
            // Removes an overlay left from a previous call before a new one is added.
            if (extraAdView != null) {
                actionContainer.removeView(extraAdView);
            }
            actionButton.bind(adItemInfo, 1);
            if (adExtraInfo.isEnabled()) {
                extraAdView = new AdWidgetView(getContext());
                // Clearing the button's listener means only the overlay reports widget clicks.
                actionButton.setOnAWClickListener(null);
                extraAdView.setOnADWidgetClickListener(adClickListener);
                extraAdView.setDataToView(adExtraInfo);
                actionContainer.addView(extraAdView);
            }
        }
    }

    /**
     * Icon layout for app-like items that AdValidator rejects: icon on the left, then title, a
     * rating and download-count row, and the description, with the action container on the right.
     */
    private void layoutWithIcon(AdItemInfo adItemInfo) {
        Context context = getContext();
        contentLayout = new RelativeLayout(context);
        // The content fills the card at its default width and height.
        addView(contentLayout, getDefaultWidth(), getDefaultHeight());

        LinearLayout.LayoutParams infoLayoutParams;
        LinearLayout.LayoutParams textLayoutParams;
        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams textLayoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams1.leftMargin = DensityUtils.dpToPx(context, 10f);
        textLayoutParams1.rightMargin = DensityUtils.dpToPx(context, 11f);
        textLayoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        // The text block sits between the icon and the action container, so long titles and
        // descriptions ellipsize instead of overlapping either side.
        textLayoutParams1.addRule(RelativeLayout.RIGHT_OF, iconImage.getId());
        textLayoutParams1.addRule(RelativeLayout.LEFT_OF, actionContainer.getId());
        LinearLayout infoLayout = new LinearLayout(context);
        infoLayout.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.setOrientation(LinearLayout.HORIZONTAL);
        infoLayout.addView(starIcon);
        infoLayout.addView(ratingText);
        // Thin grey 1x8 dp separator between the rating and the download count.
        View bar = new View(context);
        LinearLayout.LayoutParams barLayoutParams = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(context, 1f),
                DensityUtils.dpToPx(context, 8f));
        barLayoutParams.leftMargin = DensityUtils.dpToPx(context, 7f);
        barLayoutParams.rightMargin = DensityUtils.dpToPx(context, 7f);
        barLayoutParams.topMargin = DensityUtils.dpToPx(context, 0.33f);
        bar.setLayoutParams(barLayoutParams);
        bar.setBackgroundColor(Color.parseColor("#999999"));
        bar.setAlpha(0.7f);
        infoLayout.addView(bar);
        infoLayout.addView(downloadCountText);
        infoLayout.addView(downloadIcon);
        textLayout.addView(titleText);
        int dp4 = DensityUtils.dpToPx(context, 4f);
        infoLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        infoLayoutParams.topMargin = dp4;
        textLayout.addView(infoLayout, infoLayoutParams);
        textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.topMargin = dp4;
        textLayout.addView(descText, textLayoutParams);

        contentLayout.addView(iconImage);
        contentLayout.addView(textLayout, textLayoutParams1);
        contentLayout.addView(actionContainer);

        // The icon is loaded asynchronously, keyed by the value from AdInfoUtils.getAppPackage.
        String pkg = AdInfoUtils.getAppPackage(adItemInfo);
        loadImage(iconImage, pkg);

        AdMaterial adMaterial = adItemInfo.getMaterial();
        if (adMaterial != null) {
            titleText.setText(adMaterial.getTitle());
        }

        AppInfo appInfo = adItemInfo.getAppInfo();
        if (appInfo != null) {
            // When app info is missing or marked hidden, the whole rating row is removed with
            // GONE. The title and description still show.
            if (adItemInfo.isAppInfoHidden()) {
                infoLayout.setVisibility(View.GONE);
            } else {
                // The score is turned into text by string concatenation; for example 4.5 becomes
                // "4.5".
                ratingText.setText(appInfo.getScore() + "");
                downloadCountText.setText(formatDownloadCount(appInfo));
            }
        } else {
            infoLayout.setVisibility(View.GONE);
        }

        descText.setText(AdCardView.this.getDescription(adItemInfo));
        // Every layout runs this same reset, refresh, setText sequence to bring the button to the
        // current item.
        actionButton.reset();
        actionButton.refresh();
        actionButton.setText(adItemInfo);
    }

    /**
     * Static entry point that lets the blur tasks in this package reach the private roundCorners.
     */
    public static Bitmap roundCornersOf(AdCardView adCardView, Bitmap bitmap, float cornerRadius) {
        return adCardView.roundCorners(bitmap, cornerRadius);
    }

    /**
     * Layout for non-app items that have images: a translucent rounded frame holding a 52 dp strip
     * with white title and description. The strip's background is the first material image, and a
     * blurred copy later becomes the card background.
     */
    private void layoutWithBlurBackground(AdItemInfo adItemInfo) {
        Context context = getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(getDefaultWidth(), getDefaultHeight());
        frameLayout.setBackground(DrawableUtils.createGradientDrawable(context, 16, "#20000000", "#20000000"));
        addView(frameLayout, frameLayoutParams);

        contentLayout = new RelativeLayout(context);
        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        // Turns the shared text views white with a shadow. initViews recreates them on the next
        // bind, so this does not leak into other layouts.
        titleText.setTextColor(Color.WHITE);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setShadowLayer(4, 0, 4, Color.parseColor("#66000000"));
        descText.setTextColor(Color.WHITE);
        descText.setTypeface(Typeface.DEFAULT_BOLD);
        descText.setShadowLayer(4, 0, 4, Color.parseColor("#66000000"));
        // Restores full opacity, overriding the 0.5 alpha that initViews gave the description.
        descText.setAlpha(1f);
        textLayout.addView(titleText);
        textLayout.addView(descText);

        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.leftMargin = DensityUtils.dpToPx(context, 24f);
        float verticalPadding = 27f;
        textLayoutParams.topMargin = DensityUtils.dpToPx(context, verticalPadding);
        textLayoutParams.bottomMargin = DensityUtils.dpToPx(context, verticalPadding);
        textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textLayoutParams.addRule(RelativeLayout.LEFT_OF, actionContainer.getId());
        contentLayout.addView(textLayout, textLayoutParams);

        // Gives the action container new params, replacing the full-height ones from initViews.
        RelativeLayout.LayoutParams                          actionLayoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        actionLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        actionLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        actionLayoutParams.rightMargin = DensityUtils.dpToPx(context, 15f);
        contentLayout.addView(actionContainer, actionLayoutParams);
        actionButton.reset();
        actionButton.refresh();
        actionButton.setText(adItemInfo);
        AdMaterial material = adItemInfo.getMaterial();
        if (material != null) {
            titleText.setText(material.getTitle());
            List<String> imgUrls = material.getImageUrls();
            if (imgUrls != null && !imgUrls.isEmpty()) {
                // Only the first image URL is used.
                String url = imgUrls.get(0);
                ImageCacheManager cacheManager = ImageCacheManager.getInstance();
                // The image is taken from the cache only. If it is not cached yet, the strip gets
                // no image background and no blur starts.
                Bitmap originBitmap = cacheManager.getBitmap(url);
                if (originBitmap != null) {
                    // The unblurred image shows on the strip at once. The blurred, rounded copy
                    // later replaces the whole card's background through BlurredBitmapCallback.
                    contentLayout.setBackground(new BitmapDrawable(originBitmap));
                    // 图片模糊处理
                    Bitmap scale = BitmapBlur.scale(originBitmap, getDefaultWidth(), getDefaultHeight());
                    BitmapBlur.blur(scale, 1f, 50, new BlurredBitmapCallback(this, context, scale));
                }
            }
        }

        descText.setText(getDescription(adItemInfo));

        // The strip is 52 dp high and centred vertically in the frame, which is 90 dp by default.
        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(getDefaultWidth(), DensityUtils.dpToPx(context, 52f));
        contentLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        frameLayout.addView(contentLayout, contentLayoutParams);
    }

    /**
     * Both callbacks post their work to this view, so the image is applied on the UI thread
     * whichever thread delivers the result.
     */
    private void loadImage(RoundImageView roundImageView, String url) {
        ImageLoader.getInstance().loadImage(url, new ImageCallback() {
            @Override
            public void onBitmap(String url, Bitmap bitmap) {
                AdCardView.this.post(new UiTask() {
                    @Override
                    public void runSafely() {
                        if (roundImageView != null) {
                            roundImageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }

            @Override
            public void onGif(final String url, final byte[] bytes, final File file) {
                AdCardView.this.post(new UiTask() {
                    @Override
                    public void runSafely() {
                        if (roundImageView != null) {
                            // For GIFs a white overlay colour is set on the rounded image before
                            // the animation is shown.
                            roundImageView.setGifRoundWithOverlayColor(Color.parseColor("#FFFFFF"));
                            roundImageView.showGif(bytes, file);
                        }
                    }
                });
            }
        });
    }

    /**
     * Layout for app-like items that AdValidator accepts: icon, app name, a version and size row,
     * and a category row with an arrow, with the action container on the right.
     */
    private void layoutWithDownloadInfo(AdItemInfo adItemInfo) {
        Context context = getContext();
        contentLayout = new RelativeLayout(context);
        addView(contentLayout, getDefaultWidth(), getDefaultHeight());

        LinearLayout.LayoutParams infoLayoutParams;
        LinearLayout.LayoutParams textLayoutParams;
        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams textLayoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams1.leftMargin = DensityUtils.dpToPx(context, 10f);
        textLayoutParams1.rightMargin = DensityUtils.dpToPx(context, 11f);
        textLayoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        textLayoutParams1.addRule(RelativeLayout.RIGHT_OF, iconImage.getId());
        textLayoutParams1.addRule(RelativeLayout.LEFT_OF, actionContainer.getId());
        LinearLayout infoLayout = new LinearLayout(context);
        infoLayout.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.setOrientation(LinearLayout.HORIZONTAL);
        infoLayout.addView(versionText);
        View bar = new View(context);
        LinearLayout.LayoutParams barLayoutParams = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(context, 1f),
                DensityUtils.dpToPx(context, 10f));
        barLayoutParams.leftMargin = DensityUtils.dpToPx(context, 7f);
        barLayoutParams.rightMargin = DensityUtils.dpToPx(context, 7f);
        bar.setLayoutParams(barLayoutParams);
        bar.setBackgroundColor(Color.parseColor("#CCCCCC"));
        infoLayout.addView(bar);
        infoLayout.addView(sizeText);

        // Category text has weight 1, so it takes the remaining width and ellipsizes, while the
        // bar and arrow (weight 0) keep their natural size.
        LinearLayout categoryLayout = new LinearLayout(context);
        categoryLayout.setOrientation(LinearLayout.HORIZONTAL);
        categoryLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams categoryLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        categoryLayoutParams.weight = 1;
        categoryLayout.addView(categoryText, categoryLayoutParams);
        View categoryBar = new View(context);
        int categoryBarMargin = DensityUtils.dpToPx(context, 4f);
        LinearLayout.LayoutParams categoryBarLayoutParams = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(context, 1f),
                DensityUtils.dpToPx(context, 8f));
        categoryBarLayoutParams.leftMargin = categoryBarMargin;
        categoryBarLayoutParams.rightMargin = categoryBarMargin;
        categoryBarLayoutParams.weight = 0.f;
        categoryBar.setBackgroundColor(Color.parseColor("#CCCCCC"));
        categoryLayout.addView(categoryBar, categoryBarLayoutParams);
        LinearLayout.LayoutParams arrowIconLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowIconLayoutParams.weight = 0.f;
        arrowIcon = new ArrowIcon(getContext());
        arrowIcon.setColorAndSize(Color.parseColor("#999999"), 9);
        // A generated id gives the arrow a distinct identity inside the layout.
        arrowIcon.setId(AdDownloader.generateViewId());
        categoryLayout.addView(arrowIcon, arrowIconLayoutParams);

        textLayout.addView(titleText);
        int dp4 = DensityUtils.dpToPx(context, 4f);
        infoLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        infoLayoutParams.topMargin = dp4;
        textLayout.addView(infoLayout, infoLayoutParams);
        textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.topMargin = dp4;
        textLayout.addView(categoryLayout, textLayoutParams);

        contentLayout.addView(iconImage);
        contentLayout.addView(textLayout, textLayoutParams1);
        contentLayout.addView(actionContainer);

        String pkg = AdInfoUtils.getAppPackage(adItemInfo);
        loadImage(iconImage, pkg);
        AppInfo appInfo = adItemInfo.getAppInfo();
        if (appInfo != null) {
            if (adItemInfo.isAppInfoHidden()) {
                infoLayout.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(appInfo.getVersionName())) {
                    String versionName = "V" + appInfo.getVersionName();
                    if (versionName.length() > 8) {
                        versionName = versionName.substring(0, 8);
                    }
                    versionText.setText(versionName);
                }
                // Integer division by 1024 is labelled "M" and never shown below 1. A size of 512
                // gives 0, which is raised to 1 ("1M"); 20480 gives "20M".
                int sizeMB = (int) (appInfo.getSize() / 1024L);
                if (sizeMB <= 0) {
                    sizeMB = 1;
                }
                sizeText.setText(sizeMB + "M");
                categoryText.setText(appInfo.getCategory());
                // The app name is the only title source in this layout. When app info is hidden or
                // missing, the freshly created title stays empty.
                titleText.setText(appInfo.getAppName());
            }
        } else {
            infoLayout.setVisibility(View.GONE);
        }

        arrowIcon.bindData(adItemInfo, extraData);
        actionButton.reset();
        actionButton.refresh();
        actionButton.setText(adItemInfo);
    }

    /**
     * Creates the 16 dp close button inside its own container and adds the container to the card
     * after the content, so it is drawn above it. It must run before addCloseAdView, which reads
     * both fields.
     */
    private void initCloseButton() {
        closeContainer = new RelativeLayout(getContext());
        closeButton = new ImageView(getContext());
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 16f), DensityUtils.dpToPx(getContext(), 16f));
        closeButton.setLayoutParams(adParams);
        Drawable closeDrawable = AssetDrawables.getDrawable(getContext(), "vivo_module_banner_close.png");
        closeButton.setImageDrawable(closeDrawable);
        closeButton.setOnClickListener(closeClickListener);

        FrameLayout.LayoutParams closeParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        closeParams.leftMargin = DensityUtils.dpToPx(getContext(), 8f);
        closeParams.topMargin = DensityUtils.dpToPx(getContext(), 2.33f);

        closeContainer.addView(closeButton);
        addView(closeContainer, closeParams);
    }

    /**
     * When close info exists, the button is resized from it and centred. If that info is enabled,
     * an overlay added to the same container takes over the close clicks.
     */
    private void addCloseAdView(AdItemInfo adItemInfo) {
        AdInteractInfo cardCloseButton = adItemInfo.getCloseInfo();
        if (cardCloseButton != null) {
            closeAdView = new AdWidgetView(getContext());
            ViewGroup.LayoutParams adParams = closeButton.getLayoutParams();
            closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
            // The resize and centring only apply when the button currently holds RelativeLayout
            // params.
            if (adParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) adParams;
                relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayoutParams.width = cardCloseButton.getWidthPx(getContext(), 16f);
                relativeLayoutParams.height = cardCloseButton.getHeightPx(getContext(), 16f);
                closeButton.setLayoutParams(relativeLayoutParams);
            }
            if (cardCloseButton.isEnabled()) {
                // Clearing the plain button's listener leaves the overlay as the only source of
                // close clicks.
                closeButton.setOnClickListener(null);
                closeAdView.setDataToView(cardCloseButton);
                closeAdView.setOnClickListener(closeClickListener);
                closeContainer.addView(closeAdView);
            }
        }
    }

    /**
     * Layout for non-app items without images: title and description on the left, action container
     * on the right.
     */
    private void layoutTextOnly(AdItemInfo adItemInfo) {
        Context context = getContext();
        contentLayout = new RelativeLayout(context);
        addView(contentLayout, getDefaultWidth(), getDefaultHeight());

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        textLayout.addView(titleText);
        textLayout.addView(descText);

        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.leftMargin = DensityUtils.dpToPx(context, 24f);
        // The 27 dp top and bottom margins give the text block the same vertical position as in
        // the blur layout.
        float verticalPadding = 27f;
        textLayoutParams.topMargin = DensityUtils.dpToPx(context, verticalPadding);
        textLayoutParams.bottomMargin = DensityUtils.dpToPx(context, verticalPadding);
        textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textLayoutParams.addRule(RelativeLayout.LEFT_OF, actionContainer.getId());
        contentLayout.addView(textLayout, textLayoutParams);

        RelativeLayout.LayoutParams                          actionLayoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        actionLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        actionLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        actionLayoutParams.rightMargin = DensityUtils.dpToPx(context, 15f);
        contentLayout.addView(actionContainer, actionLayoutParams);

        AdMaterial material = adItemInfo.getMaterial();
        if (material != null) {
            titleText.setText(material.getTitle());
        }
        descText.setText(getDescription(adItemInfo));
        actionButton.reset();
        actionButton.refresh();
        actionButton.setText(adItemInfo);
    }

    @Override
    public int getDefaultHeight() {
        return DensityUtils.dpToPx(getContext(), 90f);
    }

    @Override
    public int getDefaultWidth() {
        return Math.min(DensityUtils.dpToPx(getContext(), 360f),
            Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())) - DensityUtils.dpToPx(getContext(), 15f) * 2;
    }

    @Override
    public void bindData(AdItemInfo adItemInfo, int mediaType) {
        initViews(getContext());
        // Video, native or app-info-hidden items take an app layout. The others choose between the
        // text-only and blur layouts by whether the material has at least one image URL.
        boolean useAppLayout = adItemInfo.isVideo() || adItemInfo.isNativeAd() || adItemInfo.isAppInfoHidden();
        if (!useAppLayout) {
            boolean hasImage;
            AdMaterial material = adItemInfo.getMaterial();
            hasImage = material != null && material.getImageUrls() != null && material.getImageUrls().size() > 0;
            if (!hasImage) {
                layoutTextOnly(adItemInfo);
            } else {
                layoutWithBlurBackground(adItemInfo);
            }
        } else if (AdValidator.isValidAd(adItemInfo)) {
            layoutWithDownloadInfo(adItemInfo);
        } else {
            layoutWithIcon(adItemInfo);
        }
        // The close button comes after the layout so it is added on top. addExtraAdView needs the
        // actionContainer from initViews, and addCloseAdView needs the views from initCloseButton.
        initCloseButton();
        addExtraAdView(adItemInfo);
        addCloseAdView(adItemInfo);
        // Clears any pending task held by the base class before the final base binding.
        pendingTask = null;
        bindBaseView(AdCardView.this, adItemInfo);
    }
}
