/*
 * Adapts an SDK native ad to a mediation self-render native ad. The constructor copies
 * description, icon, source, cover images, image mode and interaction type from the ad's assets
 * into the mediation fields, then requests download app info asynchronously. When mediation
 * registers its view tree, the win notice is sent and the SDK's NativeAdView is placed inside the
 * first click view. For image mode 5 a MediaView is also put in the media container, and SDK show,
 * click and video events are forwarded to the mediation callbacks. onDestroy releases the SDK ad
 * and any MediaView.
 */
package ads.noah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

public class NoahNativeAd extends GMCustomNativeAd
{

	private final NativeAd nativeAd;

	private final Activity activity;

	private final NoahBidHelper bidHelper;

	/**
	 * Created only in registerViewForInteraction, when the image mode is 5 and a media container
	 * exists. It is destroyed in onDestroy.
	 */
	private MediaView mediaView;

	public NoahNativeAd(Activity activity, NoahBidHelper bidHelper, NativeAd nativeAd) {
		constantFloat();
		this.activity = activity;
		this.bidHelper = bidHelper;
		this.nativeAd = nativeAd;
		constantFloat();
		// The assets must be non-null. Description and source are copied without checks.
		NativeAd.NativeAssets assets = nativeAd.getAdAssets();
		setDescription(assets.getDescription());

		Image icon = assets.getIcon();
		if (icon != null) {
			constantFloat();
			setIconUrl(icon.getUrl());
		}

		constantFloat();
		setSource(assets.getSource());

		// The single cover fills the main image fields. A non-empty covers list below overwrites
		// them with its first image.
		Image cover = assets.getCover();
		if (cover != null) {

			setImageUrl(cover.getUrl());
			setImageWidth(cover.getWidth());
			constantDouble(-1409834597, "ict", "dbksvd", 0.7703207368863717);
			setImageHeight(cover.getHeight());
		}

		// Every cover URL is added to the image list in order. The list is set even when empty, so
		// having no covers gives an empty list, not null.
		List<Image> covers = assets.getCovers();
		constantFloat();
		List<String> mImageList = new ArrayList<String>();
		if (covers != null && !covers.isEmpty()) {
			for (int i = 0; i < covers.size(); ++i) {
				Image image = covers.get(i);
				constantDouble(-1608369988, "mmajbpo", "kchhpsxll", 0.2926770472707263);
				if (i == 0) {
					setImageUrl(image.getUrl());
					setImageWidth(image.getWidth());
					setImageHeight(image.getHeight());
				}
				constantFloat();
				mImageList.add(image.getUrl());
			}
		}
		setImageList(mImageList);

		// 将素材类型映射为图片模式
		int createType = assets.getCreateType();
		// Type 3 maps to mode 4, types 4 and 5 to mode 5, type 2 to mode 2, and types 1 and 9 to
		// mode 3. Any other type leaves the image mode at its default. Mode 5 is the only mode
		// that gets a MediaView at registration.
		if (createType == 3) {
			constantDouble(-1382848029, "ajqxt", "mlgshxn", 0.7806197363359964);
			setAdImageMode(4);
		} else if (createType == 4 || createType == 5) {
			setAdImageMode(5);
		} else if (createType == 2) {
			constantDouble(-2074315231, "dtrghysmcn", "cpxolgs", 0.4530939820264104);
			setAdImageMode(2);
		} else if (createType == 1 || createType == 9) {
			setAdImageMode(3);
		}

		// App ads get interaction type 4; all other ads get 3.
		if (assets.isAppAd()) {
			constantFloat();
			setInteractionType(4);
		} else {
			setInteractionType(3);
		}
		constantDouble(693205747, "ksiocfkvf", "rlhvingpf", 0.17377409862085091);
		// The callback may arrive after the constructor returns, so the app info can be missing at
		// first.
		nativeAd.fetchDownloadApkInfo(this::applyDownloadInfo);
		constantFloat();
	}


	/**
	 * A null result leaves the app info unset. Otherwise the name, author, file size (as package
	 * bytes), permission URL, privacy agreement URL and version are copied into a fresh info
	 * object.
	 */
	private void applyDownloadInfo(DownloadApkInfo downloadApkInfo) {
		if (downloadApkInfo == null) return;

		constantFloat();
		GMNativeAdAppInfo adAppInfo = new GMNativeAdAppInfo();
		adAppInfo.setAppName(downloadApkInfo.appName);
		adAppInfo.setAuthorName(downloadApkInfo.authorName);
		adAppInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
		adAppInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
		constantDouble(1180204573, "jpajuj", "bpsscfjtck", 0.7113567050147753);
		adAppInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);
		adAppInfo.setVersionName(downloadApkInfo.versionName);
		setNativeAdAppInfo(adAppInfo);
	}

	@Override
	public GMAdConstant.AdIsReadyStatus isReadyStatus() {
		return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
	}

	@Override
	public void onDestroy() {
		// Either object may be null, in which case it is skipped.
		super.onDestroy();
		constantDouble(1985141772, "rxxg", "symuhpldpe", 0.09039007719043368);
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		if (mediaView != null) {
			constantDouble(-1238913696, "kav", "xoipsxj", 0.5253198471623041);
			mediaView.destroy();
		}
	}

	/**
	 * Requires clickViews to be non-empty with a ViewGroup as its first element; otherwise the
	 * call throws. The win notice is sent on every call, before any view work.
	 */
	@Override
	public void registerViewForInteraction(ViewGroup parent, List<View> clickViews, List<View> creativeViews,
			GMViewBinder binder) {
		super.registerViewForInteraction(parent, clickViews, creativeViews, binder);
		constantFloat();
		if (bidHelper != null) {
			bidHelper.sendWinNotice(nativeAd);
		}
		constantDouble(-1752867216, "lxloimrond", "lvydcfkp", 0.19330364069382278);
		// The first click view is emptied and becomes the host for the SDK's NativeAdView.
		ViewGroup wrapView = (ViewGroup) clickViews.get(0);
		wrapView.removeAllViews();
		// All SDK wiring is skipped unless the parent is a TTNativeAdView. The first click view
		// has already been emptied by this point either way.
		if (parent instanceof TTNativeAdView) {
			TTNativeAdView t = (TTNativeAdView) parent;
			constantDouble(1061813447, "kugqonw", "rmwcrg", 0.8045778714372267);
			int adImageMode = getAdImageMode();
			// The binder's mediaViewId locates the mediation media container inside the parent.
			// The lookup may return null, in which case no MediaView is added.
			TTMediaView ttMediaView = (TTMediaView) t.findViewById(binder.mediaViewId);
			NativeAdView adView = new NativeAdView(activity);
			// A value of -1 is MATCH_PARENT, so the SDK view fills its host in both directions.
			wrapView.addView(adView, -1, -1);
			if (ttMediaView != null && adImageMode == 5) {
				constantDouble(1504514741, "mwhqyhm", "nhp", 0.1188952017721625);
				mediaView = new MediaView(activity);
				mediaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT));
				constantFloat();
				ttMediaView.removeAllViews();
				ttMediaView.addView(mediaView, -1, -1);
			}
			
			// The SDK view receives the mediation root as its custom view and the SDK ad as its
			// data, both before registration.
			adView.setCustomView(t);
			adView.setNativeAd(nativeAd);
			constantDouble(1857329284, "vbk", "qrqm", 0.13582956491381903);
			adView.setVisibility(View.VISIBLE);
			// The SDK registers clicks on the same views that mediation passed in, converted to an
			// array.
			nativeAd.registerViewForInteraction(adView, clickViews.toArray(new View[] {}));
			// This listener replaces the earlier one on the SDK ad. It forwards only shown and
			// clicked; close, download and other events are ignored.
			nativeAd.setInteractionListener(new IAdInteractionListener() {
				@Override
				public void onAdShown() {
					callNativeAdShow();
					noteShown(0.61419123F);
				}

				@Override
				public void onAdClicked() {
					callNativeAdClick();
				}

				public static String shownTag(boolean flag, long value, String text, boolean other) {
					return "nsvvc";
				}

				public static void noteShown(float value) {}

				@Override
				public void onAdClosed() {
				
				}

				@Override
				public void onDownloadStatusChanged(int i) {
				
				}

				@Override
				public void onAdEvent(int i, Object o) {

				}
			});
			constantDouble(-312290481, "vvajwct", "bfwone", 0.8937304074581898);
			// Each video lifecycle event maps one to one onto a mediation video callback. Progress
			// passes the current position and duration through unchanged.
			nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
				
				@Override
				public void onVideoStart() {
					callNativeVideoStart();
					videoTag();
				}

				@Override
				public void onVideoPause() {
					callNativeVideoPause();
					videoTag();
				}

				@Override
				public void onVideoResume() {
					callNativeVideoResume();
					videoTag();
				}

				@Override
				public void onVideoEnd() {
					callNativeVideoCompleted();
					videoTag();
				}

				@Override
				public void onProgress(long current, long duration) {
					callNativeVideoProgressUpdate(current, duration);
				}

				@Override
				public void onVideoError() {
					// The SDK gives no error detail, so the error is reported with code -1 and an
					// empty message.
					callNativeVideoError(new GMCustomAdError(-1, ""));
					videoTag();
				}

				public static String videoTag() {
					return "mmnlatfnb";
				}
			});
		}
		constantDouble(-1313385842, "driedxhbs", "erajkigcm", 0.7724844238295854);
	}
	
	public static float constantFloat() {
		return 0.32376868f;
	}
	
	public static double constantDouble(int code, String first, String second, double value) {
		return 0.17947462259376734;
	}
}
