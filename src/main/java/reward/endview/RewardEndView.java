/*
 * Manages the end screen of a reward ad: it binds named child views from a layout tree, fills the
 * rating and download labels from the ad item, and switches between a card showing a background
 * image and an embedded web view. setData must run before the display methods; it stores the item
 * and placement values and starts preparing a background whose blurred result arrives later,
 * through a callback, in blurredBitmap. showEndLayout then draws the card from blurredBitmap, a
 * cached image or a bundled asset. Every view field starts null and is filled only by bindViews,
 * and each method skips any view that was not found.
 */
package reward.endview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d0;
import com.vivo.ad.model.t;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.view.reward.c;

import ad.privacy.AssetDrawables;
import ad.privacy.BitmapBlur;
import ad.privacy.AdLogger;
import ad.privacy.ScreenUtils;

import ad.touch.BridgeHandlerSet;
import ad.touch.CloseBridge;
import ad.touch.ShowBridge;

import virtualview.AdTarget;

import app.archive.ImageCacheManager;
import app.imageloader.ImageLoader;
import listener.ImageCallback;

/**
 * Reward end page manager.
 */
public class RewardEndView {

    private static final String TAG = "RewardEndManager";

    private Context context;

    private BridgeHandlerSet adButton;

    private AdTarget endLayView;
    private AdTarget endCardView;

    public textview.TextWidget closeView;
    private textview.TextWidget tagTextView;

    private ShowBridge ratingView;
    private textview.TextWidget ratingNumView;
    private AdTarget ratingDividerView;
    private textview.TextWidget downloadNumView;
    private CloseBridge webView;
    private imageview.ImageWidget downloadIconView;
    private imageview.ImageWidget tagImageView;

    /**
     * Written only by the blur callback. If showEndLayout runs before the blur finishes, the
     * unblurred cached image or the asset is drawn instead.
     */
    private Bitmap blurredBitmap;

    private b adItem;

    private BackUrlInfo backUrlInfo;

    private String sourceTag;

    /**
     * Placement values from setData, handed to loadPage unchanged together with sourceTag and
     * backUrlInfo.
     */
    private int adPosition;
    private int adIndex;

    public RewardEndView(Context context) {
        this.context = context;
    }

    /**
     * Blurs the bitmap asynchronously. It does nothing if the bitmap is null or recycled, if H()
     * is null, or if H().i() is 0.
     */
    private void blurBackground(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            if (adItem.H() == null) {
                return;
            }
            if (adItem.H().i() == 0) {
                return;
            }
            boolean portrait = ScreenUtils.isPortrait(context);
            // Blur only when the image orientation matches the screen orientation
            boolean isBlur = portrait ? bitmap.getWidth() <= bitmap.getHeight() :
                    bitmap.getWidth() >= bitmap.getHeight();
            if (isBlur) {
                BitmapBlur.blur(bitmap, 1.0F, 20, new BitmapBlur.BlurCallback() {
                    @Override
                    public void onBlurSuccess(Bitmap blurred) {
                        // The result is dropped if the hosting Activity is already finishing, so a
                        // screen that is closing never receives a new background.
                        if (checkActivityFinishing(context) || blurred == null || blurred.isRecycled()) {
                            return;
                        }
                        blurredBitmap = blurred;
                    }

                    @Override
                    public void onBlurFailed() {
                        AdLogger.error(TAG, "fastBlur error");
                    }
                });
            }
        }
    }

    /**
     * Continues only when Z() is non-null and l() is 2, 8 or 12. Any other value leaves
     * blurredBitmap unset.
     */
    private void loadBackground(b item) {
        int adType = item.l();
        d0 adMaterial = item.Z();
        if (adMaterial == null) {
            return;
        }
        String imageUrl = adMaterial.d();
        boolean needBlur = adType == 2 ||
                adType == 8 || adType == 12;
        if (!needBlur) {
            return;
        }
        // When z() is true the image is fetched asynchronously and blurred in the loader callback.
        // Otherwise only the image cache is read, which may return null, and blurBackground then
        // ignores it.
        if (item.z()) {
            ImageLoader.getInstance().loadImage(imageUrl, new ImageCallback() {
                @Override
                public void onBitmap(String s, Bitmap bitmap) {
                    blurBackground(bitmap);
                }
            });
        } else {
            blurBackground(ImageCacheManager.getInstance().getImage(imageUrl));
        }

    }

    /**
     * The background is prepared only when N() is empty.
     */
    private void prepareBackground() {
        if (!TextUtils.isEmpty(adItem.N())) {
            return;
        }
        loadBackground(adItem);
    }

    /**
     * A non-Activity context is never reported as finishing, so the blur result is kept.
     */
    private boolean checkActivityFinishing(Context context) {
        if (context instanceof Activity) {
            return ((Activity) context).isFinishing();
        }
        return false;
    }

    public void setWebProgress(int progress) {
        if (webView != null) {
            webView.setProgress(progress);
        }
    }

    public void showCloseView() {
        if (closeView != null) {
            closeView.setVisibility(1);
        }
    }

    /**
     * When H() is present, fills the labels that are still empty. When H() is null, the rating and
     * download views are set to visibility 2 instead.
     */
    public void updateScoreAndDownload(Context context) {
        if (adItem == null) {
            return;
        }
        t appInfo = adItem.H();
        if (appInfo != null) {
            // The score is clamped to the range 4 to 5. For example, q() of 3.2 shows as "4.0" and
            // 5.7 shows as "5.0".
            float score = 5f;
            if (appInfo != null) {
                score = appInfo.q();
                if (score < 4f) {
                    score = 4f;
                }
                if (score > 5f) {
                    score = 5f;
                }
            }

            if (ratingView != null) {
                ratingView.setScore(score);
            }

            // Text is written only into empty labels, so a value already set by the layout is
            // kept.
            if (ratingNumView != null && StyleRegistry.TextChecker.isEmpty(ratingNumView.getText())) {
                ratingNumView.setText("" + score);
            }

            if (downloadNumView != null && StyleRegistry.TextChecker.isEmpty(downloadNumView.getText())) {
                String downloadCount = appInfo.k();
                // The count is shown only if k() is non-empty, with a fixed suffix character
                // appended.
                if (!StyleRegistry.TextChecker.isEmpty(downloadCount)) {
                    downloadNumView.setText(downloadCount + "\u4eba");
                }
            }

            // The bundled gray icon is used only when the layout gave no image URL.
            if (downloadIconView != null && StyleRegistry.TextChecker.isEmpty(downloadIconView.getUrl())) {
                Drawable drawable = AssetDrawables.getDrawable(context, "vivo_module_biz_ui_download_gray.png");
                downloadIconView.setDrawable(drawable, true);
            }
        } else {
            if (ratingView != null) {
                ratingView.setVisibility(2);
            }
            if (ratingNumView != null) {
                ratingNumView.setVisibility(2);
            }
            if (ratingDividerView != null) {
                ratingDividerView.setVisibility(2);
            }
            if (downloadNumView != null) {
                downloadNumView.setVisibility(2);
            }
            if (downloadIconView != null) {
                downloadIconView.setVisibility(2);
            }
        }
    }

    public void pauseWebView() {
        if (webView != null) {
            webView.pause();
        }
    }

    /**
     * Looks up child views by fixed ids and keeps each one only if it has the expected type. A
     * missing or mistyped view leaves its field null, and later calls then skip it. A null
     * rootView leaves every field untouched.
     */
    public void bindViews(final c adView, AdTarget rootView) {
        if (rootView == null) {
            return;
        }
        endLayView = rootView.findView("endLay");
        endCardView = rootView.findView("endCard");

        if (endLayView != null) {
            endLayView.setVisibility(View.VISIBLE);
        }
        if (endCardView != null) {
            endCardView.setVisibility(View.VISIBLE);
        }

        AdTarget webViewLay = rootView.findView("web");
        if (webViewLay instanceof CloseBridge) {
            webView = (CloseBridge) webViewLay;
        }

        // The tag text and tag image are searched inside dislikeLay2 only, and its indicator view
        // is set to visibility 2.
        AdTarget dislikeLay = rootView.findView("dislikeLay2");
        if (dislikeLay != null) {
            AdTarget tagTextParent = dislikeLay.findView("tagText");
            if (tagTextParent instanceof textview.TextWidget) {
                tagTextView = (textview.TextWidget) tagTextParent;
            }
            AdTarget tagImageParent = dislikeLay.findView("tagImage");
            if (tagImageParent instanceof imageview.ImageWidget) {
                tagImageView = (imageview.ImageWidget) tagImageParent;
            }
            AdTarget splitView = dislikeLay.findView("indicator");
            if (splitView != null) {
                splitView.setVisibility(2);
            }
        }

        AdTarget closeTarget = rootView.findView("close2");
        if (closeTarget instanceof textview.TextWidget) {
            final textview.TextWidget closeWidget = (textview.TextWidget) closeTarget;
            this.closeView = closeWidget;
            View closeActualView = closeWidget.getView();
            if (closeActualView != null) {
                // The touch listener returns true on ACTION_DOWN only when the widget is touchable
                // or locked. That claims the gesture so that the matching ACTION_UP reaches this
                // listener and can call the ad view. Returning false lets the event continue to
                // other handlers.
                closeActualView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        boolean touchable = closeWidget.isTouchable() || closeWidget.isLocked();
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (touchable) {
                                return true;
                            }
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (touchable) {
                                if (adView != null) {
                                    adView.ၶ();
                                }
                                return true;
                            }
                        }
                        return false;
                    }
                });
            }
            // A default label is set only when the layout left the close text empty.
            if (StyleRegistry.TextChecker.isEmpty(closeWidget.getText())) {
                closeWidget.setText("\u5173\u95ed");
            }
        }

        AdTarget bottomBtn = rootView.findView("ad_btn2");
        if (bottomBtn instanceof BridgeHandlerSet) {
            this.adButton = (BridgeHandlerSet) bottomBtn;
        }

        AdTarget rating = rootView.findView("rating2");
        if (rating instanceof ShowBridge) {
            this.ratingView = (ShowBridge) rating;
        }

        AdTarget ratingNum = rootView.findView("ratingNum2");
        if (ratingNum instanceof textview.TextWidget) {
            this.ratingNumView = (textview.TextWidget) ratingNum;
        }

        AdTarget downloadNum = rootView.findView("downloadNum2");
        if (downloadNum instanceof textview.TextWidget) {
            this.downloadNumView = (textview.TextWidget) downloadNum;
        }

        AdTarget downloadIcon = rootView.findView("downloadIcon2");
        if (downloadIcon instanceof imageview.ImageWidget) {
            this.downloadIconView = (imageview.ImageWidget) downloadIcon;
        }

        // Kept without a type check because it is only shown or hidden.
        this.ratingDividerView = rootView.findView("ratingDivider2");
    }

    public void hideEndLayout() {
        if (endLayView != null) {
            endLayView.setVisibility(2);
        }
    }

    /**
     * Shows the image card and hides the web view. adItem must already be set by setData, since
     * Z() is called without a null check.
     */
    public void showEndLayout() {
        if (endLayView != null) {
            endLayView.setVisibility(1);
        }
        if (endCardView != null) {
            endCardView.setVisibility(1);
        }
        if (webView != null) {
            webView.setVisibility(2);
        }
        d0 adMaterial = adItem.Z();
        String imageUrl = adMaterial == null ? "" : adMaterial.d();

        Bitmap bitmap;
        // Source order: the blurred bitmap if it is usable, then the cached image for the material
        // URL, then the bundled preview asset. The method returns early only if all three are
        // null.
        if (blurredBitmap == null || blurredBitmap.isRecycled()) {
            if (!TextUtils.isEmpty(imageUrl)) {
                bitmap = ImageCacheManager.getInstance().getImage(imageUrl);
            } else {
                bitmap = null;
            }
            if (bitmap == null) {
                bitmap = AssetDrawables.getBitmap(context, "vivo_module_reward_preview.jpg");
            }
        } else {
            bitmap = blurredBitmap;
        }

        if (bitmap == null) {
            return;
        }

        // A bitmap whose orientation matches the screen is drawn through a repeating shader Paint.
        // A mismatched one is passed as a plain bitmap so the card view handles its sizing itself.
        Paint paint = null;
        boolean portrait = ScreenUtils.isPortrait(context);
        if (portrait) {
            if (bitmap.getHeight() >= bitmap.getWidth()) {
                paint = new Paint();
                paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            }
        } else {
            if (bitmap.getHeight() <= bitmap.getWidth()) {
                paint = new Paint();
                paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            }
        }
        if (endCardView != null) {
            if (paint != null) {
                endCardView.setPaint(paint);
            } else {
                endCardView.setBitmap(bitmap);
            }
        }
    }

    /**
     * A null bitmap sets the tag image to visibility 2 rather than leaving it blank. The first
     * argument, when non-empty, is written as the tag text whether or not the bitmap loaded.
     */
    public void onTagImageLoaded(String url, Bitmap bitmap) {
        if (bitmap != null) {
            if (tagImageView != null) {
                tagImageView.setImage(bitmap);
            }
        } else if (tagImageView != null) {
            tagImageView.setVisibility(2);
        }
        if (tagTextView != null && !TextUtils.isEmpty(url)) {
            tagTextView.setText(url);
        }
    }

    /**
     * Stores the item and placement values used later by bindAdButton and loadWebPage, then starts
     * background preparation. The blur may therefore still be in progress when showEndLayout is
     * called.
     */
    public void setData(b item, String source, BackUrlInfo backUrlInfo, int pos, int index) {
        this.adItem = item;
        this.adItem = item;

        this.backUrlInfo = backUrlInfo;
        this.sourceTag = source;
        item.k();
        this.adPosition = pos;
        this.adIndex = index;
        prepareBackground();
    }

    public void setWebEnabled(boolean enabled) {
        if (webView != null) {
            webView.setEnabled(enabled);
        }
    }

    public void resumeWebView() {
        if (webView != null) {
            webView.resume();
        }
    }

    public void setWebCallback(ByteCodec jSCallback) {
        if (webView != null) {
            webView.setCallback(jSCallback);
        }
    }

    /**
     * This is true only when visibility is exactly 1, the value that showCloseView and
     * showCloseIcon set.
     */
    public boolean isCloseViewShown() {
        return closeView != null && closeView.getVisibility() == 1;
    }

    public void bindAdButton() {
        if (adButton != null) {
            adButton.bindItem(adItem);
        }
    }

    public void reloadWeb() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Needs setData to have run first. Otherwise null item and placement values are passed to the
     * web view.
     */
    public void loadWebPage() {
        if (webView != null) {
            webView.loadPage(adItem, sourceTag, backUrlInfo, adPosition, adIndex);
        }
    }

    public void setWebTouchable(boolean touchable) {
        if (webView != null) {
            webView.setTouchable(touchable);
        }
    }

    public void showCloseIcon() {
        if (closeView != null) {
            closeView.setVisibility(1);
        }
    }

    public void setWebAutoPlay(boolean autoPlay) {
        if (webView != null) {
            webView.setAutoPlay(autoPlay);
        }
    }

    /**
     * Keeps the outer layout shown but swaps the card for the web view. The web view is made
     * visible with alpha 0 before show() is called.
     */
    public void showWebLayout() {
        if (endLayView != null) {
            endLayView.setVisibility(1);
        }
        if (endCardView != null) {
            endCardView.setVisibility(2);
        }
        if (webView != null) {
            webView.setVisibility(1);
            webView.setAlpha(0);
            webView.show();
        }
    }

    /**
     * This is true only when the outer layout was found and its visibility is exactly 1.
     */
    public boolean isEndLayoutShown() {
        return endLayView != null && endLayView.getVisibility() == 1;
    }
}
