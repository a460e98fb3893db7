/*
 * Full-screen interstitial adapter over the mediation SDK, reporting as type 7. loadBanner and
 * onBannerLoaded wait until the SDK config has loaded, then enqueue this adapter, as the
 * AdPreloader's AdLoader, on an AdPreloader keyed by channel and ad id. load2 loads an ad and
 * hands it to the preloader callback once it is cached and ready. show attaches a listener built
 * by createAdListener, which records impressions, clicks, bidding prices and request ids. Every
 * failure path runs through notifyError with code 11600.
 */
package app.ads7;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

import ad.bidding.BaiduAdOptions;
import ad.bidding.BiddingEcpmTracker;
import ad.callback.AdBannerListener;
import ad.callback.AdSlotCallback;
import app.ads10.LoadResultCallback;
import ad.manager.AdSdkManager;
import ad.select.SystemUtils;
import ad.tracking.AdEventStore;
import codec.StringDecoder;

public class FeedAd extends AdBaseAdapter implements AdSlotCallback, AdBannerListener, AdPreloader.AdLoader<GMInterstitialFullAd, AdSlotCallback.AdEventListener> {

	private AdPreloader loader;

	public FeedAd(AdSlotConfig task, AdInfo config, String adTag, Activity activity) {
		super(task, config, adTag, activity, true);
		// Must be assigned before any event, because the base class reads reportBuilder unchecked
		// in elapsedSeconds.
		reportBuilder = EventReport.create(task, 7, getConfig());
		// A null ad id becomes "" in the preloader key.
		loader = new AdPreloader<>(getConfig().getChannel(), 7, getConfig().getAdId() == null ? "" : getConfig().getAdId());
	}

	/**
	 * Fails at once if the activity has been released. The load-done callback is ignored, and
	 * success is reported only on the cached callback, and only if the ad is ready; otherwise code
	 * 11600 is returned.
	 */
	@Override
	public void load2(final AdPreloader.LoadCallback<GMInterstitialFullAd> callback) {
		if (getActivity() == null) {
			if (callback != null) {
				callback.onError3(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity() , getConfig().getAdId());
		GMAdSlotInterstitialFull slotAd = buildAdSlot(ad);
		ad.loadAd(slotAd, new GMInterstitialFullAdLoadCallback() {
			@Override
			public void onInterstitialFullAdLoad() {

			}

			@Override
			public void onInterstitialFullCached() {
				if (ad.isReady()) {
					if (callback != null) {
						callback.onLoaded(getConfig().getAdId(), ad);
					}
				} else {
					if (callback != null) {
						callback.onError3(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}
			}

			@Override
			public void onInterstitialFullLoadFail(@NonNull AdError adError) {
				if (callback != null) {
					// The SDK's error code and message are formatted into the error text.
					callback.onError3(11600, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message));
				}
			}

		});
	}

	/**
	 * Builds a 600x600 image slot with volume 0.5, orientation 1, bid notify on and the device id
	 * as user id. Bidding params come from the tracker tied to this ad object. The download type
	 * is 0 when the pop-confirm config is 0 and 1 otherwise; a value of 2, for example, gives 1.
	 */
	private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd ad) {
		return (new GMAdSlotInterstitialFull.Builder()).setGMAdSlotBaiduOption(BaiduAdOptions.getBaiduOption(reportBuilder.getType()))
				.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600).setVolume(0.5f)
				.setOrientation(1)
				.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{38, -10}), BiddingEcpmTracker.getOrCreate(ad).getParams())
				.setBidNotify(true)
				.setUserID(AdSdkManager.getInstance().getDeviceId())
				.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm()==0?0:1)
				.build();
	}

	@Override
	public void loadBanner(ViewGroup container, @NonNull final AdEventListener listener) {
		// Scheduled before any load, so the timeout also covers the wait for the SDK config.
		scheduleTimeout();
		if(!GMMediationAdSdk.configLoadSuccess()) {
			// Wait for the mediation config before loading
			GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
				@Override
				public void configLoad() {
					// Unregistering inside the callback enqueues the load once, even if the config
					// fires again.
					GMMediationAdSdk.unregisterConfigCallback(this);
					loader.enqueueLoadWithListener(FeedAd.this, listener);
				}
			});
		}else {
			loader.enqueueLoadWithListener(this, listener);
		}
	}

	@Override
	public void onBannerLoaded(@NonNull final LoadResultCallback failure) {
		if(!GMMediationAdSdk.configLoadSuccess()) {
			GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
				@Override
				public void configLoad() {
					GMMediationAdSdk.unregisterConfigCallback(this);
					loader.enqueueLoad(FeedAd.this, failure);
				}
			});
		}else {
			loader.enqueueLoad(this, failure);
		}
	}
	
	private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd ad, final AdEventListener adListener) {
		return new GMInterstitialFullAdListener() {
			@Override
			public void onInterstitialFullShow() {
				// A successful show stops the timeout.
				cancelTimeout();
				GMAdEcpmInfo info = ad.getShowEcpm();
				String platform = null;
				String realPrice = null;
				String requestId = null;
				// With no ecpm info, platform, price and request id stay null, and
				// resolveRequestId falls back to the cached generated id prefixed "null".
				if(info!=null) {
					platform = SystemUtils.resolveChannel(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
					if(!SystemUtils.isNullOrEmpty(platform)) {
						// Written to the shared builder, so later reports from this adapter also
						// carry this platform, code id and ecpm.
						reportBuilder.platform(platform)
								.codeId(info.getAdNetworkRitId())
								.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					requestId = info.getRequestId();
					realPrice = info.getPreEcpm();
					reportBuilder.ecpm(realPrice);
				}
				String rid = resolveRequestId(platform, requestId);
				AdEventStore.getInstance().recordImpression(rid, 4, realPrice, platform);
				// The shown price is passed to the bidding tracker's loss report for this ad.
				BiddingEcpmTracker.getOrCreate(ad).reportLoss(realPrice);
				reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", rid);
				BaiduAdOptions.saveConfig(reportBuilder.getType(), platform, realPrice);
				if (adListener != null) {
					adListener.onAdShow();
				}
			}

			@Override
			public void onInterstitialFullShowFail(@NonNull AdError error) {
				// Every show failure is reported as 11600, with the SDK's own code kept only
				// inside the message.
				String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
				notifyError(11600, msg, adListener);

			}

			@Override
			public void onInterstitialFullClick() {
				// Reported before the ecpm info is read, so it uses whatever the builder held from
				// the show.
				reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
				GMAdEcpmInfo info = ad.getShowEcpm();
				String platform = null;
				String requestId = null;
				if(info!=null) {
					platform = SystemUtils.resolveChannel(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
					requestId = info.getRequestId();
				}
				String rid = resolveRequestId(platform, requestId);
				AdEventStore.getInstance().recordClick(rid, 4, platform);
				AdSdkManager.getInstance().onAdShown(platform, 7);
				if (adListener != null) {
					adListener.onAdClicked();
				}
			}

			@Override
			public void onInterstitialFullClosed() {
				if (ad != null) {
					// The ad is destroyed on close and cannot be shown again.
					ad.destroy();
				}
				if (adListener != null) {
					adListener.onDismiss();
				}
			}

			@Override
			public void onAdOpened() {

			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onVideoComplete() {

			}

			@Override
			public void onVideoError() {
				// A video error is treated as a show failure.
				String msg = StringDecoder.decode(new byte[]{}, new byte[]{126, -107});
				notifyError(11600, msg, adListener);
			}

			@Override
			public void onSkippedVideo() {

			}

			@Override
			public void onRewardVerify(@NonNull RewardItem rewardItem) {
			}

		};
	}

	private void cancelTimeout() {
		if (timeout != null) {
			timeout.cancel();
		}
	}

	@Override
	public void show(GMInterstitialFullAd ad, AdEventListener adListener) {
		// The bidding tracker is updated with the best ecpm and the cache list first. The listener
		// is attached before showAd so no show callback is missed.
		if (ad != null && ad.isReady()) {
			BiddingEcpmTracker.getOrCreate(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());
			GMInterstitialFullAdListener listener = createAdListener(ad, adListener);
			ad.setAdInterstitialFullListener(listener);
			ad.showAd(getActivity());
		} else {
			notifyError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}), adListener);
		}
	}

	@Override
	public void notifyError(int code, String msg, AdEventListener adListener) {
		// Cancels the timeout, reports the message as desc, and hands the listener 11600 along
		// with the channel and ad tag; every caller here also passes 11600.
		cancelTimeout();
		reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
		if (adListener != null) {
			adListener.onError(11600, msg, getConfig().getChannel(), getAdTag());
		}
	}

	@Override
	public void release() {

	}
}
