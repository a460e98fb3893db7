/*
 * Base dialog for an ad with a vertical column of privacy, permission and introduction tabs, two
 * alternative close buttons and an embedded ad view. The constructor builds everything in a fixed
 * order: window setup, root and content layouts (top close button, subclass content, bottom close
 * button), subclass sub-views, then the ad view inside adContainer. Tapping a tab records which
 * one was chosen in selectedItem, reports the click and opens a detail view through
 * AdActionHandler. setCloseMode picks which close button is visible and moves the tab column to
 * match. When a position listener is set, showing the dialog reports the ad container's screen
 * bounds to it.
 */
package app.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.widget.AdView;
import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.AdInfo;
import com.vivo.ad.view.AdContainer;

import ad.privacy.AdDownloader;
import ad.privacy.AdReporter3;
import ad.privacy.AdValidator;
import ad.privacy.AssetDrawables;
import ad.privacy.DensityUtils;
import ad.privacy.ScreenUtils;

import shake.AdActionHandler;
import shake.AdHelper;

import callback.AdCallback;

import app.ui.listener.ShowListenerAdapter;

public abstract class PrivacyInfoDialog extends Dialog implements DialogInterface.OnShowListener{
	/**
	 * Stored from the constructor; nothing in this class reads it.
	 */
	public int type;
    public AdCallback adCallback;
    public AdItemInfo adItem;
    public AdInfo adInfo;
    public ImageData imageData;
    public String posId;
    public AdHelper adHelper;
    public AdContainer adContainer;
    private OnShowListener showListener;
    private OnDismissListener dismissListener;
    public RelativeLayout rootLayout;
    public LinearLayout contentLayout;
    private LinearLayout privacyLayout;
    private Button topCloseButton;
    public Button bottomCloseButton;
    public TextView titleText;
    public TextView linkText;
    public TextView summaryText;
    public TextView bodyText;
    public TextView headerText;
    public TextView tipText;
    public TextView footerText;
    public TextView noteText;
    /**
     * Which tab was tapped last: 0 privacy, 1 permission, 2 introduction; passed on to the detail
     * handler.
     */
    public int selectedItem;
    public PositionListener positionListener;
    public AdView adView;
    /**
     * 0 or 1, read by updateCloseButtons; any other value leaves both buttons as they are.
     */
    private int closeMode = 0;
    private FrameLayout topCloseContainer;
    /**
     * Top margins in dp for the tab column: the compact one is used when the bottom close button
     * shows, the wide one when the top close button shows.
     */
    private float compactOffset = 20;
    private float wideOffset = 45;
    
    public PrivacyInfoDialog(Context context, AdItemInfo adItem, AdInfo adInfo, ImageData imageData, String posId, AdHelper adHelper, AdCallback callback, int type) {
        super(context, android.R.style.Theme_Dialog);
        this.type = type;
        this.adCallback = callback;
        this.adItem = adItem;
        this.posId = posId;
        this.adInfo = adInfo;
        this.imageData = imageData;
        this.adHelper = adHelper;
        // The order matters: initLayout calls the abstract initContent, and createAdView adds to
        // adContainer, so a subclass must assign adContainer in initContent or initSubViews or
        // createAdView throws a NullPointerException.
        init(context);
        initLayout();
        initSubViews();
        createAdView(adItem, context);
    }

    private void init(Context context) {
        // Taps outside the dialog do not cancel it; closing only happens through the close buttons
        // or dismiss().
        setCanceledOnTouchOutside(false);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            setOwnerActivity(activity);
        }

        Window dialogWindow = getWindow();
        // A fully transparent window background so only the views built here are visible, without
        // the dialog theme's frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);
        // requestWindowFeature has to run before any content is set on the window, which is why it
        // sits in init ahead of the layout steps.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void initLayout() {
        rootLayout = new RelativeLayout(getContext());
        // The content column is a fixed 266.67dp wide and wraps its height.
        int w = DensityUtils.dpToPx(getContext(), 266.67f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // The tab column exists only for a valid ad. It is added to rootLayout inside
        // createPrivacyLinks before contentLayout, and the content is placed to the right of it
        // through its generated id.
        if (AdValidator.isValidAd(adItem)) {
            View view = createPrivacyLinks();
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, view.getId());
		}
        rootLayout.addView(contentLayout, layoutParams);
        // Adding in this order puts the top close button first, the subclass content in the middle
        // and the bottom close button last in the vertical contentLayout.
        initTopCloseButton();
        initContent();
        initBottomCloseButton();
    }

    // Passes the on-screen bounds of the ad container to the position listener.
    @Override
    public void onShow(DialogInterface dialog) {
        // Nothing is reported until both a listener and a container exist. Right and bottom are
        // the position plus the size: location (100, 200) with size (300, 400) gives left 100, top
        // 200, right 400, bottom 600.
        if (positionListener != null && adContainer != null) {
            int[] location = ScreenUtils.getLocation(adContainer);
            int[] size = ScreenUtils.getSize(adContainer);
            // Both arrays must hold at least two values (x and y, width and height) before
            // indexing.
            if (location != null && location.length > 1 &&
                size != null && size.length > 1) {
                positionListener.onPositionChanged(
                    dialog, location[0], location[1], location[0] + size[0], location[1] + size[1]);
            }
        }
    }

    /**
     * Empty here; a subclass can override it to react.
     */
    public void setAdShowing(boolean showing) {

    }

    /**
     * Called with true or false from the detail handler's show and dismiss callbacks; empty here
     * so a subclass can override it.
     */
    public void setDetailShowing(boolean showing) {
        
    }

    /**
     * Only read by createAdView, so the value takes effect on the next createAdView call.
     */
    public void setShowListener(OnShowListener showListener) {
        this.showListener = showListener;
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
        // Registers a ShowListenerAdapter wrapping this dialog as the Dialog's show listener.
        // onShow itself still ignores the event while positionListener or adContainer is null.
        setOnShowListener(new ShowListenerAdapter<PrivacyInfoDialog>(this));
    }

    public void setCloseMode(int closeMode) {
        this.closeMode = closeMode;
        // Applies the mode at once; the buttons already exist because the constructor created
        // them.
        updateCloseButtons();
    }
    
    public interface PositionListener {

        void onPositionChanged(DialogInterface dialog, int left, int top, int right, int bottom);

    }

    /**
     * Has no effect for an invalid ad, since the tab column is never built then. The value is in
     * dp; the cast is valid because createPrivacyLinks gave privacyLayout RelativeLayout params.
     */
    public void applyTopMargin(float topMargin) {
        if (!AdValidator.isValidAd(adItem)) {
            return;
        }
        if (privacyLayout != null) {
            RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) privacyLayout.getLayoutParams();
            params.topMargin = DensityUtils.dpToPx(getContext(), topMargin);
            privacyLayout.setLayoutParams(params);
        }
	}

	/**
	 * On the first call it builds the ad view, gives it a fresh id and pins it to the right edge
	 * of adContainer. Later calls reuse the existing view and refresh it with a builder carrying
	 * the current listeners and posId.
	 */
	public void createAdView(AdItemInfo adItem, Context context) {
        AdView.Builder builder = new AdView.Builder(context, adItem, posId);
        builder.setShowListener(showListener);
        builder.setDismissListener(dismissListener);
        if (adView == null) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            adView = builder.build();
            adView.setId(AdDownloader.generateViewId());
            adContainer.addView(adView, lp);
        } else {
            adView.refresh(builder);
        }
    }

    // Vertical tabs for privacy, permissions and introduction beside the content.
    private View createPrivacyLinks() {
        int padding = DensityUtils.dpToPx(getContext(), 20);
        int orientation = DensityUtils.getOrientation(getContext());
        // Orientation 2 halves the column's top padding from 20dp to 10dp.
        if (2 == orientation) {
            padding = DensityUtils.dpToPx(getContext(), 10);
        }
        privacyLayout = new LinearLayout(getContext());
        privacyLayout.setOrientation(LinearLayout.VERTICAL);
        // The column is a fixed 16dp wide, narrow enough for one character per line.
        RelativeLayout.LayoutParams privacyLp = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 16), RelativeLayout.LayoutParams.WRAP_CONTENT);
        privacyLp.topMargin = padding;
        privacyLayout.setLayoutParams(privacyLp);
        privacyLayout.setId(AdDownloader.generateViewId());
        float r = DensityUtils.dpToPx(getContext(), 3);
        // GradientDrawable reads these as x/y radius pairs for top-left, top-right, bottom-right
        // and bottom-left, so each tab is rounded only on its left side. All three drawables share
        // this one array.
        float[] corners = new float[]{
            r, r, 0, 0, 0, 0, r, r
        };
        int txtPadding = DensityUtils.dpToPx(getContext(), 3);
        
        TextView privacy = new TextView(getContext());
        // The newline stacks the two characters vertically to fit the narrow column.
        privacy.setText("隐\n私");
        privacy.setId(AdDownloader.generateViewId());
        privacy.setTextColor(Color.parseColor("#FFFFFF"));
        privacy.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        privacy.setPadding(txtPadding, txtPadding, txtPadding, txtPadding);
        privacy.setBackground(createRoundedBackground(Color.parseColor("#333333"), corners));
        LinearLayout.LayoutParams item1Lp = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        
        TextView permission = new TextView(getContext());
        permission.setText("权\n限");
        permission.setTextColor(Color.parseColor("#FFFFFF"));
        permission.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        permission.setPadding(txtPadding, txtPadding, txtPadding, txtPadding);
        permission.setBackground(createRoundedBackground(Color.parseColor("#333333"), corners));
        LinearLayout.LayoutParams item2Lp = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 4dp gaps separate the second and third tabs from the one above.
        item2Lp.topMargin = DensityUtils.dpToPx(getContext(), 4);
        
        TextView introText = new TextView(getContext());
        introText.setText("介\n绍");
        introText.setTextColor(Color.parseColor("#FFFFFF"));
        introText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        introText.setPadding(txtPadding, txtPadding, txtPadding, txtPadding);
        introText.setBackground(createRoundedBackground(Color.parseColor("#333333"), corners));
        LinearLayout.LayoutParams item3Lp = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        item3Lp.topMargin = DensityUtils.dpToPx(getContext(), 4); 
        privacyLayout.addView(privacy, item1Lp);
        privacyLayout.addView(permission, item2Lp);
        privacyLayout.addView(introText, item3Lp);
        // Added to rootLayout here, before initLayout adds contentLayout, so the RIGHT_OF rule can
        // refer to this column's id.
        rootLayout.addView(privacyLayout);
        permission.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Set before openDetails, because showDetailDialog reads selectedItem to
                    // choose the detail page.
                    selectedItem = 1;
                    AdReporter3.reportPrivacyClick(adItem, posId);
                    openDetails(PrivacyInfoDialog.this);
                }
            });
        privacy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    selectedItem = 0;
                    AdReporter3.reportPrivacyClick(adItem, posId);
                    openDetails(PrivacyInfoDialog.this);
                }
            });
        introText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    selectedItem = 2;
                    AdReporter3.reportPrivacyClick(adItem, posId);
                    openDetails(PrivacyInfoDialog.this);
                }
            });
        return privacyLayout;
   }
    
    /**
     * Static entry point that any code holding the dialog can use to open the detail view for the
     * current selectedItem.
     */
    public static void openDetails(PrivacyInfoDialog dialog) {
        dialog.showDetailDialog();
    }

    private void showDetailDialog() {
        // A new handler is built on every tap, so each one picks up the current selectedItem and
        // ad data.
        AdActionHandler handler = new AdActionHandler(getContext(), adItem, posId);
        handler.setActionCallback(new AdActionHandler.ActionCallback() {
                
            @Override
            public void onShow() {
                setDetailShowing(true);
            }
            
            @Override
            public void dismiss() {
                setDetailShowing(false);
            }
        });
        handler.setSelectedItem(selectedItem);
        // selectedItem is both stored on the handler and passed to execute.
        handler.execute(selectedItem);
    }

    public Drawable createRoundedBackground(int color, float[] corners) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(corners);
        return drawable;
    }

    public abstract void initContent();

    public abstract void initSubViews();

    /**
     * The 15.33dp button is not clickable and sits inside a 25dp frame that carries the click
     * listener, so a tap anywhere in the larger frame closes the dialog. The frame is
     * right-aligned at the top of the content column.
     */
    public void initTopCloseButton() {
        FrameLayout.LayoutParams buttonLp = new FrameLayout.LayoutParams(
        DensityUtils.dpToPx(getContext(), 15.33f), DensityUtils.dpToPx(getContext(), 15.33f));
        buttonLp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        topCloseButton = new Button(getContext());
        topCloseButton.setClickable(false);
        Drawable topCloseDrawable = AssetDrawables.getDrawable(getContext(), "vivo_module_cha_ui_top_close.png");
        topCloseButton.setBackgroundDrawable(topCloseDrawable);
        topCloseButton.setLayoutParams(buttonLp);
        LinearLayout.LayoutParams containerLp = new LinearLayout.LayoutParams(
            DensityUtils.dpToPx(getContext(), 25), DensityUtils.dpToPx(getContext(), 25));
        containerLp.gravity = Gravity.RIGHT;
        topCloseContainer = new FrameLayout(getContext());
        topCloseContainer.setLayoutParams(containerLp);
        topCloseContainer.addView(topCloseButton);
        contentLayout.addView(topCloseContainer);
        topCloseContainer.setOnClickListener(closeClickListener);
    }

    /**
     * A field initializer runs before the constructor body, so this listener already exists when
     * initTopCloseButton and initBottomCloseButton attach it. Both buttons share it and simply
     * dismiss the dialog.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    
    public void initBottomCloseButton() {
        bottomCloseButton = new Button(getContext());
        // A 33dp square button, centred horizontally and 27dp below the content because it is
        // added after initContent.
        Drawable rightCenterDrawable = AssetDrawables.getDrawable(getContext(), "vivo_module_cha_ui_bottom_close.png");
        bottomCloseButton.setBackgroundDrawable(rightCenterDrawable);
        int bottomButtonWidth = DensityUtils.dpToPx(getContext(), 33);
        LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(bottomButtonWidth, bottomButtonWidth);
        buttonLp.topMargin = DensityUtils.dpToPx(getContext(), 27);
        buttonLp.gravity = Gravity.CENTER_HORIZONTAL;
        bottomCloseButton.setLayoutParams(buttonLp);
        contentLayout.addView(bottomCloseButton);
        bottomCloseButton.setOnClickListener(closeClickListener);
    }

    // Mode 0: bottom close button in portrait, top one otherwise; mode 1: always the bottom one.
    public void updateCloseButtons() {
        // New layout params are built on each call instead of editing the button's current ones.
        // They are applied only on the branches that show the bottom button.
        int bottomButtonSize = DensityUtils.dpToPx(getContext(), 33);
        LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(bottomButtonSize, bottomButtonSize);
        int orientation = DensityUtils.getOrientation(getContext());
        if (0 == closeMode) {
            // Orientation 1 shows the bottom button with its 27dp margin and hides the top frame,
            // then uses the compact 20dp tab offset. Any other orientation shows the top frame and
            // moves the tabs down to 45dp to clear it.
            if (orientation == 1) {
                buttonLp.topMargin = DensityUtils.dpToPx(getContext(), 27);
                buttonLp.gravity = Gravity.CENTER_HORIZONTAL;
                bottomCloseButton.setLayoutParams(buttonLp);
                bottomCloseButton.setVisibility(View.VISIBLE);
                topCloseContainer.setVisibility(View.GONE);
                applyTopMargin(compactOffset);
            } else {
                topCloseContainer.setVisibility(View.VISIBLE);
                bottomCloseButton.setVisibility(View.GONE);
                applyTopMargin(wideOffset);
            }
        } else if (1 == closeMode) {
            bottomCloseButton.setVisibility(View.VISIBLE);
            topCloseContainer.setVisibility(View.GONE);
            // The bottom button keeps a 27dp top margin in orientation 1 but drops to 13dp
            // otherwise. The tab column always uses the compact offset here because the top frame
            // is hidden.
            if (1 == orientation) {
                buttonLp.topMargin = DensityUtils.dpToPx(getContext(), 27);
            } else {
                buttonLp.topMargin = DensityUtils.dpToPx(getContext(), 13);
            }
            buttonLp.gravity = Gravity.CENTER_HORIZONTAL;
            bottomCloseButton.setLayoutParams(buttonLp);
            applyTopMargin(compactOffset);
        }
    }
}
