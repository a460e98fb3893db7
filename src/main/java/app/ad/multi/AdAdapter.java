package app.ad.multi;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.ad.model.b;

import ad.loader2.AdParams;
import ad.privacy.AdReporter3;
import ad.privacy.AdRequestOptions;
import callback.AdErrorListener;
import listener.AdConfig2;

/**
 * One source of a multi-source reward video. loadAd takes the source's item of the aggregate
 * answer and tells the request how it went; the source that wins is started, and loaded if its
 * ad comes only after the win, then shown.
 */
public abstract class AdAdapter {
    public final Context context;
    public final AdParams params;
    private final int sourceType;
    public b ad;
    public String token, posId, sessionId;
    public AdErrorListener requestListener;
    public AdRecord record;
    public AdConfig2 adConfig;
    /** Set when loadAd already has the whole ad, so the source is ready as soon as it wins. */
    public boolean loaded;

    public AdAdapter(Context context, AdParams params, int sourceType) {
        this.context = context;
        this.params = params;
        this.sourceType = sourceType;
    }

    /** A third-party source takes part with the bid its item carries; without one it has no ad. */
    public void loadAd(b info, long wait) {
        ad = info;
        boolean hasBid = info.A() != null && !TextUtils.isEmpty(info.A().getBidToken());
        reportResult(hasBid, hasBid ? 0 : 40218, hasBid ? null : "没有广告，建议过一会儿重试");
    }

    public abstract void show(Activity activity);

    /** Loads the ad of a source whose ad comes only after it has won. */
    public void load() {
    }

    public void start() {
        if (loaded && record != null) {
            record.onAdReady();
        }
    }

    /** Tells the aggregate request whether this source has an ad; code and message say why not. */
    public void reportResult(boolean success, int code, String message) {
        if (requestListener != null) {
            requestListener.onResult(new AdRequestOptions()
                    .setSlotType(sourceType)
                    .setDebug(success)
                    .setUserId(ad == null ? null : ad.e())
                    .setScene(ad == null ? null : ad.token)
                    .setTimeoutMillis(code)
                    .setCodeId(message));
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRequestListener(AdErrorListener requestListener) {
        this.requestListener = requestListener;
    }

    public void setRecord(AdRecord record) {
        this.record = record;
    }

    public void setAdConfig(AdConfig2 adConfig) {
        this.adConfig = adConfig;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShowTime(long time) {
        if (ad != null) {
            ad.b(time);
        }
    }

    public String getAdTitle() {
        return ad == null || ad.t() == null ? "" : ad.t();
    }

    /** The ad's price: -1 without an ad, -2 when the ad is not bid for. */
    public int getRank() {
        if (ad == null) {
            return -1;
        }
        return ad.q() == 0 ? -2 : ad.M();
    }

    /** The price the ad won at; an ad that is not bid for keeps its own. */
    public void setBidPrice(int price) {
        if (ad != null && ad.q() != 0) {
            ad.a(price);
        }
    }

    public void reportBidResult(int price, int reason) {
        if (ad != null && ad.q() != 0) {
            AdReporter3.reportShowDetail(ad, 0, price, reason, posId);
        }
    }

    public void destroy() {
        record = null;
        requestListener = null;
    }
}
