/*
 * Shows a refreshing banner ad. Each ad that reaches onAdReceived is bound to one banner view that
 * is built on first use; on the first load that view is wrapped in a RelativeLayout and handed to
 * the BannerAdListener. When the view is first drawn while visible, the pre-draw listener reports
 * the show, moves exposure registration from the previous ad to the current one, checks the
 * container size and schedules refreshRunnable on the main-thread handler. That runnable requests
 * a new ad with pendingSwitch set, so the next ad reuses the existing view, and a failed refresh
 * is simply rescheduled. A close click or onBeforeRender tears everything down and stops the cycle
 * through the destroyed flag.
 */
package ad.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.e;
import com.vivo.ad.model.z;
import com.vivo.mobilead.model.a;
import com.vivo.mobilead.model.click.ClickInfo;
import com.vivo.mobilead.unified.base.view.card.AdCardView;
import com.vivo.mobilead.unified.base.view.card.BaseAdView.CardClickListener;

import androidx.annotation.NonNull;
import ad.config.AdsConfig;
import ad.exposure.ExposureEvent;
import ad.exposure.ExposureListener;
import ad.exposure.ExposureManager;
import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import ad.privacy.AdDisplayHelper;
import ad.privacy.AdDownloader;
import ad.privacy.AdFlagUtil;
import ad.privacy.AdReporter3;
import ad.privacy.AdValidator;
import ad.privacy.MainThreadPoster;
import ad.privacy.OpenLog;
import ad.privacy.ScreenUtils;
import ad.privacy.ToastUtil;
import ad.privacy.WebViewHelper;
import ad.splash.AbstractSplashAd;
import thread.UiTask;

public class BannerAdView extends AbstractSplashAd
{

	public Activity activity;
	private boolean shown = false;
	private boolean destroyed = false;

	public BannerAdView(Activity activity, AdParams params)
	{
		super(activity, params);
		this.activity = activity;
		// Field initializers run after super() and before this body, so maxRefreshInterval already
		// holds the configured milliseconds here; the params width replaces it only when larger,
		// e.g. a config of 30 s gives 30000 and a width of 45000 raises it to 45000.
		if (params.getWidth() > maxRefreshInterval)
		{
			maxRefreshInterval = params.getWidth();
		}
	}

	private static final String TAG2 = "b";
	/**
	 * Both values are in milliseconds; refreshDelay is what postRefresh waits and is rewritten by
	 * the refresh runnable, while maxRefreshInterval is the normal interval it restores.
	 */
	private long refreshDelay = AdsConfig.getInstance().getBannerRefreshSeconds() * 1000;
	private int maxRefreshInterval = AdsConfig.getInstance().getBannerRefreshSeconds() * 1000;

	public com.vivo.mobilead.unified.base.view.v.e bannerView;

	private int defaultWidth;
	private int defaultHeight;
	/**
	 * Default height divided by default width, fixed when the banner view is first built and
	 * compared against the container by checkBannerSize.
	 */
	private float aspectRatio;
	private b adModel;
	/**
	 * The ad bound before the current one; its exposure registration is dropped on the next show,
	 * and its exposure is reported when a refresh replaces it.
	 */
	private b previousAd;

	/**
	 * Set once a refresh starts a request; it makes onAdReceived reuse the view and makes
	 * onAdFailed reschedule instead of reporting an error.
	 */
	private boolean pendingSwitch = false;
	private boolean windowFocused = true;

	public BannerAdListener adListener;
	public String requestId;

	private ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener()
	{
		@Override public boolean onPreDraw()
		{
			// shown is cleared by every onAdReceived, so this block runs once per bound ad, on the
			// first draw pass in which the view is visible.
			if (bannerView.isShown() && !isShownFlag(BannerAdView.this))
			{
				setShown(BannerAdView.this,true);
				ExposureManager.unregister(getPreviousAd(BannerAdView.this));
				ExposureManager.register(getCurrentAd(BannerAdView.this), getAdClickListener(BannerAdView.this));
				reportAdShow(getAd(BannerAdView.this), bannerView);
				e material = getAd(BannerAdView.this).c();
				if (material != null)
				{
					int type = material.g();
					if (type == 1)
					{
						bannerView.उ();
					}
					layoutBanner(BannerAdView.this,(ViewGroup) bannerView.getParent(), type);
				}
				// The next refresh is timed from the moment the ad is actually displayed, not from
				// when it was received.
				scheduleRefresh(BannerAdView.this);
			}
			// Returning true lets the draw pass continue.
			return true;
		}
	};

	private View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener()
	{
		@Override
		public void onViewAttachedToWindow(View v)
		{
			// The listeners are added on every attach and removed again on every detach.
			bannerView.getViewTreeObserver().addOnWindowFocusChangeListener(getWindowFocusListener(BannerAdView.this));
			bannerView.getViewTreeObserver().addOnPreDrawListener(getPreDrawListener(BannerAdView.this));
		}

		@Override
		public void onViewDetachedFromWindow(View v)
		{
			bannerView.getViewTreeObserver().removeOnWindowFocusChangeListener(getWindowFocusListener(BannerAdView.this));
			// Removing both listeners on detach stops pre-draw and focus callbacks while the view
			// is off the window.
			bannerView.getViewTreeObserver().removeOnPreDrawListener(getPreDrawListener(BannerAdView.this));
		}
	};

	private CardClickListener bannerClickListener = new CardClickListener()
	{
		@Override public void onCloseClick()
		{
			BannerAdView.closeAd(BannerAdView.this,getAd(BannerAdView.this));
			onBeforeRender();
		}

		@Override
		public void onWidgetClick(int downX, int downY, int upX, int upY, ClickInfo clickData)
		{
			// Widget clicks are reported as button clicks and card clicks as non-button clicks;
			// both pass 0 for lat and lng.
			getAd(BannerAdView.this).b(2);
			reportClick(getAd(BannerAdView.this), downX, downY, upX, upY, true, 0, 0, clickData);
		}

		@Override
		public void onCardClick(int downX, int downY, int upX, int upY, ClickInfo clickData)
		{
			// Card clicks on an ad that AdValidator rejects are ignored entirely.
			if (AdValidator.isValidAd(getAd(BannerAdView.this)))
			{
				getAd(BannerAdView.this).b(1);
				reportClick(getAd(BannerAdView.this), downX, downY, upX, upY, false, 0, 0, clickData);
			}
		}
	};
	
	private ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener()
	{
		@Override public void onWindowFocusChanged(boolean hasFocus)
		{
			// The refresh runnable reads this flag and holds back refreshes while the window lacks
			// focus.
			setWindowFocused(BannerAdView.this,hasFocus);
		}
	};

	public static boolean setWindowFocused(BannerAdView bannerAdView, boolean hasFocus) {
		bannerAdView.windowFocused = hasFocus;
		return hasFocus;
	}

	private Runnable refreshRunnable = new UiTask()
	{
		@Override
		public void runSafely()
		{
			// After onBeforeRender the runnable returns without rescheduling, which ends the
			// refresh loop.
			if (isDestroyed(BannerAdView.this))
			{
				return;
			}
			// A refresh goes out only while the view is on screen and its window has focus;
			// otherwise the runnable polls again in five seconds without requesting.
			if (ToastUtil.isViewVisible(getRefreshContext(BannerAdView.this), bannerView) && isWindowFocused(BannerAdView.this))
			{
				setRefreshDelay(BannerAdView.this, getRefreshInterval(BannerAdView.this));
				// pendingSwitch must be set before the request so that onAdReceived and onAdFailed
				// treat the answer as a refresh.
				setPendingSwitch(BannerAdView.this, true);
				requestAdDefault();
			}
			else
			{
				setRefreshDelay(BannerAdView.this, 5000);
				scheduleRefresh(BannerAdView.this);
			}
		}
	};

	public static int getRefreshInterval(BannerAdView bannerAdView) {
		return bannerAdView.maxRefreshInterval;
	}

	/**
	 * Reads the superclass's ad field, not adModel.
	 */
	public static b getCurrentAd(BannerAdView bannerAdView) {
		return bannerAdView.ad;
	}

	public static b getPreviousAd(BannerAdView bannerAdView) {
		return bannerAdView.previousAd;
	}

	public static boolean setShown(BannerAdView bannerAdView, boolean hasShown) {
		bannerAdView.shown = hasShown;
		return hasShown;
	}

	public static long setRefreshDelay(BannerAdView bannerAdView, long refreshMillis) {
		bannerAdView.refreshDelay = refreshMillis;
		return refreshMillis;
	}

	public static boolean setPendingSwitch(BannerAdView bannerAdView, boolean hasPendingSwitch) {
		bannerAdView.pendingSwitch = hasPendingSwitch;
		return bannerAdView.pendingSwitch;
	}

	public static void scheduleRefresh(BannerAdView bannerAdView) {
		bannerAdView.postRefresh();
	}

	public static Context getHostContext(BannerAdView bannerAdView) {
		return bannerAdView.context;
	}

	public static Context getActivityContext(BannerAdView bannerAdView) {
		return bannerAdView.context;
	}

	public static b getAd(BannerAdView bannerAdView) {
		return bannerAdView.adModel;
	}

	public static void layoutBanner(BannerAdView bannerAdView,ViewGroup parent,int type) {
		bannerAdView.checkBannerLayout(parent,type);
	}

	public static Context getRefreshContext(BannerAdView bannerAdView) {
		return bannerAdView.context;
	}

	public static boolean isWindowFocused(BannerAdView bannerAdView) {
		return bannerAdView.windowFocused;
	}

	public static boolean isShownFlag(BannerAdView bannerAdView) {
		return bannerAdView.shown;
	}

	public static boolean isDestroyed(BannerAdView bannerAdView) {
		return bannerAdView.destroyed;
	}

	public static void closeAd(BannerAdView bannerAdView,b adItemInfo) {
		bannerAdView.onAdClosed(adItemInfo);
	}

	public static ExposureListener getAdClickListener(BannerAdView bannerAdView) {
		return bannerAdView.adClickListener;
	}

	public static ViewTreeObserver.OnWindowFocusChangeListener getWindowFocusListener(BannerAdView bannerAdView) {
		return bannerAdView.windowFocusListener;
	}

	public static ViewTreeObserver.OnPreDrawListener getPreDrawListener(BannerAdView bannerAdView) {
		return bannerAdView.preDrawListener;
	}


	public void reportAdShow(b ad, View view)
	{
		// No report is sent and no callback fires unless a listener, the ad and the view are all
		// present; when the location or size array has fewer than two entries, all four position
		// values fall back to 0.
		if (adListener != null && ad != null && view != null)
		{
			int[] viewLocationOnScreen = ScreenUtils.getLocation(view);
			int[] viewSizeOnScreen = ScreenUtils.getSize(view);
			int x;
			int y;
			int w;
			int h;
			if (viewLocationOnScreen.length > 1 && viewSizeOnScreen.length > 1)
			{
				x = viewLocationOnScreen[0];
				y = viewLocationOnScreen[1];
				w = viewSizeOnScreen[0];
				h = viewSizeOnScreen[1];
			}
			else
			{
				x = y = w = h = 0;
			}
			AdReporter3.reportShowPosition(ad,x,y,w,h, getSlotId(),requestConfig.getTitle(),1);
			AdReporter3.reportShowEvent(ad, a.a_2.SHOW, -999,-999,-999,-999, x,y,w,h,requestConfig.getTitle(),null);
			adListener.onAdShow();
		}
	}

	private void onAdClosed(b ad)
	{
		if (adListener != null)
		{
			adListener.onAdClose();
		}
		// A close passes type 4 to reportExposure, then tears the banner down.
		reportExposure(ad, 4);
		onBeforeRender();
	}

	// 0: 容器宽高为零或与创建时一致；1: 需按情况调整布局；2: 容器不符合规范
	private int checkBannerSize(ViewGroup parent)
	{
		// Example with defaults 1000x150 (ratio 0.15): a 1000x180 container has ratio 0.18, off by
		// 0.03/0.18 ≈ 0.17 > 0.07, giving 2; 800x120 keeps the ratio and changes by 200/800 and
		// 30/120 = 0.25, within 0.5, giving 1; 400x60 keeps the ratio but changes width by 600/400
		// = 1.5, giving 2.
		int[] size = ScreenUtils.getSize(parent);
		int[] location = ScreenUtils.getLocation(parent);
		if (location != null && location.length > 1 && size != null && size.length > 1)
		{
			// The width and height are taken from the size array alone.
			int containerWidth = size[0];
			int containerHeight = size[1];
			if (containerHeight == 0 || containerWidth == 0)
			{
				return 0;
			}
			float containerRatio = containerHeight / (float) containerWidth;
			if (containerRatio != 0 && (Math.abs(containerRatio - aspectRatio) / containerRatio > 0.07))
			{
				return 2;
			}
			float widthChangePercent = Math.abs(containerWidth - defaultWidth) / (float) containerWidth;
			float heightChangePercent = Math.abs(containerHeight - defaultHeight) / (float) containerHeight;

			if (widthChangePercent > 0.5f || heightChangePercent > 0.5f)
			{
				//容器大小与创建时相差过大，不符合轮播条件
				return 2;
			}
			if (defaultWidth == containerWidth && defaultHeight == containerHeight)
			{
				return 0;
			}
		}
		// Reached when either array is missing or shorter than two entries, or when the size
		// changed but stayed within bounds.
		return 1;
	}

	private void postRefresh()
	{
		// Removing first keeps at most one pending refreshRunnable on the handler, so repeated
		// calls restart the countdown instead of stacking refreshes.
		MainThreadPoster.getInstance().getHandler().removeCallbacks(refreshRunnable);
		MainThreadPoster.getInstance().getHandler().postDelayed(refreshRunnable, refreshDelay);
	}

	private boolean isPortrait()
	{
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	private void reportExposure(b broken, int type)
	{
		// The flag read through a().d() is set through a().b(true) before reporting, so later
		// calls for the same ad skip the report once that flag reads true.
		if (broken != null && broken.a() != null)
		{
			if (!broken.a().d())
			{
				broken.a().b(true);
				AdReporter3.reportExposure(broken, requestConfig.getTitle(), getSlotId(), -1, -1, type);
			}
		}
	}
	
	private void checkBannerLayout(@NonNull ViewGroup parent, int type)
	{
		// Result 0 needs no action; 1 adjusts the view only for material type 1 in portrait; 2
		// reports the banner as invalid for any type and logs only for type 1.
		int result = checkBannerSize(parent);
		if (result == 1)
		{
			//容器大小有变化但仍在范围内，且为竖屏时调整布局
			if (type == 1)
			{
				if (isPortrait())
				{
					bannerView.ඕ();
				}
			}
		}
		else if (result == 2)
		{
			if (type == 1)
			{
				OpenLog.debug(TAG2, "banner容器不符合规范！");
			}
			AdReporter3.reportBannerInvalid(adModel, 1, requestConfig.getTitle());
		}
	}

	public void requestAd()
	{
		requestAdDefault();
	}

	public void setAdListener(BannerAdListener adListener)
	{
		this.adListener = adListener;
	}

	@Override public void onAdReceived(@NonNull b ad)
	{
		super.onAdReceived(ad);
		previousAd = adModel;
		adModel = ad;
		// Clearing shown makes the next pre-draw pass report this ad's show and schedule the
		// following refresh.
		shown = false;
		// The view is built once, from the first ad's O() value, and reused for every later ad, so
		// the default size and aspect ratio come from that first view.
		if (bannerView == null)
		{
			if (ad.O() == 32)
			{
				bannerView = new com.vivo.mobilead.unified.base.view.v.b(context);
			} else if (ad.O() == 33) {
				bannerView = new AdCardView(context);
			}
			else
			{
				bannerView = new com.vivo.mobilead.unified.base.view.b(context, true);
			}
			defaultWidth = bannerView.getDefaultWidth();
			defaultHeight = bannerView.getDefaultHeight();
			aspectRatio = defaultHeight / (float) defaultWidth;
			bannerView.setSourceAppend(requestConfig.getTitle());
			bannerView.addOnAttachStateChangeListener(attachStateListener);
			bannerView.setBannerClickListener(bannerClickListener);
		}
		bannerView.ค(adModel, WebViewHelper.parseColor("#E6FFFFFF"));
		// Only the first load hands a container to the listener; after a refresh the view already
		// has a parent, and adding it to a new RelativeLayout would throw, so the replaced ad's
		// exposure is reported with type 5 instead.
		if (!pendingSwitch)
		{
			showBanner();
		}
		else
		{
			reportExposure(previousAd,5);
		}
	}

	@Override public void onAdFailed(@NonNull AdError error)
	{
		super.onAdFailed(error);
		// A failed first load goes to the listener; a failed refresh is retried after
		// refreshDelay, which the runnable has already set to the normal interval.
		if (!pendingSwitch)
		{
			reportFailure(error);
		}
		else
		{
			postRefresh();
		}
	}

	public void reportFailure(@NonNull AdError error)
	{
		if (adListener != null)
		{
			adListener.onAdError(new VivoAdError2(error.ཛྷ(),error.उ()));
		}
	}

	public void showBanner()
	{
		// The show time is recorded even when no listener is set, in which case the view is never
		// handed out.
		setShowTime(System.currentTimeMillis());
		if (adListener != null)
		{
			RelativeLayout container = new RelativeLayout(context);
			container.addView(bannerView);
			adListener.onAdViewReady(container);
		}
	}

	@Override public void onAdRendered()
	{

	}

	@Override
	public void onBeforeRender()
	{
		shown = false;
		// destroyed is never cleared again here, so a refreshRunnable still queued returns at
		// once; removeCallbacks below also drops any pending one.
		destroyed = true;
		pendingSwitch = false;

		if (bannerView != null)
		{
			bannerView.removeOnAttachStateChangeListener(attachStateListener);
			bannerView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
			bannerView.getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusListener);
			bannerView.setBannerClickListener(null);
			bannerView.setVisibility(View.GONE);
			bannerView = null;
		}

		MainThreadPoster.getInstance().getHandler().removeCallbacks(refreshRunnable);
		ExposureManager.unregister(adModel);
	}

	public void reportClick(b ad, int downX, int downY, int upX, int upY, boolean isButtonClick, double lat, double lng,
	                        ClickInfo clickData)
	{
		// Registration and the display-type lookup happen even without a listener; only the
		// reports and onAdClick need a listener and a non-null ad.
		ExposureManager.register(ad,adClickListener);
		boolean flag = AdFlagUtil.hasClickFlag(isButtonClick, ad);
		int showType = AdDisplayHelper.getDisplayType(context,ad,flag,isButtonClick,requestConfig.getTitle(),getSlotId(),requestConfig.getBackUrlInfo(),1,adHeight,null);
		if (adListener != null && ad!= null)
		{
			// lat and lng go into the click info built from ad.b(); both callers pass 0.
			z clickInfo = new z(ad.b());
			clickInfo.ཛྷ(lat);
			clickInfo.ค(lng);
			AdReporter3.reportClickDetail(ad,isButtonClick,downX,downY,upX,upY, getSlotId(),showType,requestConfig.getTitle(),1,flag);
			AdReporter3.reportClickEvent(ad, a.a_2.CLICK, downX, downY, upX, upY, clickInfo, -999,-999,-999,-999,requestConfig.getTitle(),clickData);
			adListener.onAdClick();
		}
	}

	@Override public String getSlotId()
	{
		// This constant is the slot value passed to the show-position, exposure and click-detail
		// reports.
		return "2";
	}

	@Override public int getAdType()
	{
		return 3;
	}

	@Override public boolean tryRenderAd(long maxRenderTime)
	{
		// The download call on ad always runs before the superclass render attempt, whatever that
		// returns.
		AdDownloader.download(ad, null);
		return super.tryRenderAd(maxRenderTime);
	}

	private final ExposureListener adClickListener = new ExposureListener()
	{
		@Override
		public void onExposure(ExposureEvent exposure)
		{
			// Exposure events are dispatched only when the context is an Activity; otherwise they
			// are dropped.
			if (getActivityContext(BannerAdView.this) instanceof Activity)
			{
				ExposureManager.dispatch(exposure, getAd(BannerAdView.this), (Activity) getHostContext(BannerAdView.this));
			}
		}
	};
}
