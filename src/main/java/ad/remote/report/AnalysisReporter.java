/*
 * Builds analytics payloads, serializes each with u.V and passes it, with an event name, to a
 * remote channel. reportExLinkedEvent uses sendReportDirect (d.Code), every other report uses
 * sendReport (g.V), and all calls pass a null callback and class. The load-ad reports run on
 * AsyncExec.I. They collect the map's position ids and the content ids of its non-null ads into a
 * DelayInfo, then wrap it through buildApiStatisticsReq under the "apistatistics" event.
 * reportAdDelayInfo instead merges the content's response-side delay data into the caller's
 * DelayInfo and derives the error code with getErrorCode.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.beans.inner.AnalysisEventReport;
import com.huawei.openalliance.ad.beans.inner.ApiStatisticsReq;
import com.huawei.openalliance.ad.beans.metadata.AdTimeStatistics;
import com.huawei.openalliance.ad.beans.metadata.DelayInfo;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.IAd;
import com.huawei.openalliance.ad.inter.data.b;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.ipc.d;
import com.huawei.openalliance.ad.ipc.g;
import com.huawei.openalliance.ad.utils.AsyncExec;
import com.huawei.openalliance.ad.utils.aa;
import com.huawei.openalliance.ad.utils.am;
import com.huawei.openalliance.ad.utils.u;
import com.huawei.openalliance.ad.utils.v;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AnalysisReporter {
    public static void reportVideoStartCostTime(Context ctx, String slotId, long start, long completed) {
        AnalysisEventReport report = new AnalysisEventReport();
        report.C(slotId);
        report.V(start);
        report.I(completed);
        sendReport(ctx, "rptVideoStartCostTime", u.V(report), null, null);
    }
    public static void reportSplashAdTagClick(Context ctx) {
        sendReport(ctx, "rptSplashAdTagClick", null, null, null);
    }
    /**
     * totalAd becomes the request's error code. The caller's delayInfo gets its id lists written
     * on the background thread, after this method has returned.
     */
    public static <T extends IAd> void reportE2eCostTime(final Context ctx, final int totalAd, final String adContentId, final int adNum, final Map<String, List<T>> adsByPositionId, final long costTime, final DelayInfo delayInfo) {
        if (AdLogger.isLoggable()) {
            AdLogger.info("AnalysisReport", "reportE2ECostTime,  duration = %s delayInfo: %s", costTime, delayInfo != null);
        }
        // Checked before scheduling, so nothing is queued without a context, delay data and a
        // positive cost.
        if (ctx == null || delayInfo == null || costTime <= 0) {
            return;
        }
        AsyncExec.I(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                List<String> positionIdList = null;
                List<String> adIdList = null;
                // If aa.Code rejects the map, both lists stay null and are still written into
                // delayInfo. A position whose ad list is rejected still adds its key to
                // positionIdList.
                if (!aa.Code(adsByPositionId)) {
                    positionIdList = new ArrayList<>();
                    adIdList = new ArrayList<>();
                    for (Map.Entry<String, List<T>> posAds : adsByPositionId.entrySet()) {
                        String slotId = posAds.getKey();
                        positionIdList.add(slotId);
                        List<T> ads = posAds.getValue();
                        if (!v.Code(ads)) {
                            for (T ad : ads) {
                                if (ad != null) {
                                    adIdList.add(ad.getContentId());
                                }
                            }
                        }
                    }
                }
                delayInfo.Code(positionIdList);
                delayInfo.V(adIdList);
                int errorCode = totalAd;
                ApiStatisticsReq statisticApiRequest = buildApiStatisticsReq(costTime, "loadAd", adContentId, adNum, errorCode, delayInfo);
                sendReport(ctx, "apistatistics", u.V(statisticApiRequest), null, null);
            }
        });
    }
    public static <T extends IAd> void reportLoadAdTime(final Context ctx, final int totalAd, final String slotId, final int adNum, final Map<String, List<T>> adsByPositionId, final long reqTime, final long loadTime, final long reportTime) {
        // Requires 0 < reqTime <= loadTime, which keeps the later duration non-negative: reqTime
        // 1000 and loadTime 1350 give 350.
        if (reqTime <= 0 || reqTime > loadTime) {
            return;
        }
        AsyncExec.I(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                List<String> positionIdList = null;
                List<String> adIdList = null;
                DelayInfo originDelayInfo = null;
                if (!aa.Code(adsByPositionId)) {
                    positionIdList = new ArrayList<>();
                    adIdList = new ArrayList<>();
                    for (Map.Entry<String, List<T>> posAds : adsByPositionId.entrySet()) {
                        String slotId = posAds.getKey();
                        positionIdList.add(slotId);
                        List<T> ads = posAds.getValue();
                        if (!v.Code(ads)) {
                            for (T ad : ads) {
                                if (ad != null) {
                                    // When several ads of type b carry delay data, the last one
                                    // met in the map's iteration order wins.
                                    if (ad instanceof b) {
                                        b apiAdContentData = (b) ad;
                                        if (apiAdContentData.F() != null) {
                                            originDelayInfo = apiAdContentData.F();
                                        }
                                    }
                                    adIdList.add(ad.getContentId());
                                }
                            }
                        }
                    }
                }
                // No ad supplied delay data, so a fresh DelayInfo carries the ids and times.
                if (originDelayInfo == null) {
                    originDelayInfo = new DelayInfo();
                }
                originDelayInfo.Code(positionIdList);
                originDelayInfo.V(adIdList);
                // The request, load and report times go into the DelayInfo's time record. Only the
                // load-minus-request span becomes the reported duration.
                originDelayInfo.j().Code(reqTime);
                originDelayInfo.j().V(loadTime);
                originDelayInfo.j().c(reportTime);
                long duration = loadTime - reqTime;
                ApiStatisticsReq statisticApiRequest = buildApiStatisticsReq(duration, "loadAd", slotId, adNum, totalAd, originDelayInfo);
                sendReport(ctx, "apistatistics", u.V(statisticApiRequest), null, null);
            }
        });
    }
    public static void reportImageLoadFailed(Context ctx, int errorCode, String resUrl, AdContentData content) {
        AnalysisEventReport report = new AnalysisEventReport();
        report.Code(content);
        report.Code(errorCode);
        report.I(resUrl);
        // content is dereferenced here, so it must not be null.
        report.C(content.S());
        sendReport(ctx, "rptImageLoadFailedEvent", u.V(report), null, null);
    }
    public static void reportAdDelayInfo(final Context ctx, final String adId, final int sourceType, final AdContentData contentData, final DelayInfo delayInfo) {
        // delayInfo.Code() is later unboxed as the request duration, so a missing value stops the
        // report before anything is queued.
        if (delayInfo == null || delayInfo.Code() == null) {
            return;
        }
        AsyncExec.I(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (contentData != null) {
                    delayInfo.V(contentData.af());
                    // The content id list becomes a one-element list of contentData.S(), replacing
                    // whatever the caller set.
                    delayInfo.V(Collections.singletonList(contentData.S()));
                    delayInfo.Code(contentData.al());
                    delayInfo.Code(Integer.valueOf(contentData.h()));
                    // Values from the delay info held on the content overwrite the caller's fields
                    // one by one.
                    DelayInfo responseDelayInfo = contentData.ai();
                    if (responseDelayInfo != null) {
                        delayInfo.C(responseDelayInfo.c());
                        delayInfo.Code(responseDelayInfo.V());
                        delayInfo.I(responseDelayInfo.Z());
                        delayInfo.B(responseDelayInfo.C());
                        delayInfo.V(responseDelayInfo.I());
                        delayInfo.F(responseDelayInfo.g().longValue());
                        delayInfo.I(responseDelayInfo.m());
                        // The response's time record replaces the caller's, but five fields are
                        // first copied into it from the caller's record. Those caller-side times
                        // win, while the rest come from the response.
                        AdTimeStatistics adTimeStatistics = responseDelayInfo.j();
                        if (adTimeStatistics != null) {
                            AdTimeStatistics originTimeInfo = delayInfo.j();
                            adTimeStatistics.Code(originTimeInfo.Code());
                            adTimeStatistics.V(originTimeInfo.V());
                            adTimeStatistics.c(originTimeInfo.c());
                            adTimeStatistics.d(originTimeInfo.d());
                            adTimeStatistics.e(originTimeInfo.e());
                            delayInfo.Code(adTimeStatistics);
                        }
                    }
                }
                // Computed after the merge, so error fields copied from the response are taken
                // into account.
                int errorCode = getErrorCode(delayInfo);
                ApiStatisticsReq statisticApiRequest = buildApiStatisticsReq(delayInfo.Code(), "loadAd", adId, sourceType, errorCode, delayInfo);
                sendReport(ctx, "apistatistics", u.V(statisticApiRequest), null, null);
            }
        });
    }
    /**
     * Code -2 becomes 10000, plus the number am.F parses from delayInfo.b() if there is one, plus
     * delayInfo.i(). A parsed 404 with i() of 3 gives 10407; no parsed number with i() of 3 gives
     * 10003. Code 494 is replaced by delayInfo.l() when that is present, and any other code is
     * kept. The result is also written back with delayInfo.I.
     */
    private static int getErrorCode(DelayInfo delayInfo) {
        int errCode = delayInfo.f();
        if (errCode == -2) {
            Integer netCode = am.F(delayInfo.b());
            errCode = (netCode != null ? 10000 + netCode.intValue() : 10000) + delayInfo.i();
        } else if (errCode == 494) {
            Integer splashError = delayInfo.l();
            if (splashError != null) {
                errCode = splashError.intValue();
            }
        }
        delayInfo.I(errCode);
        return errCode;
    }
    public static void reportInnerError(final Context ctx, final String hashCode, final String action, final int state, final int errorCode, final String errorMsg) {
        // Like the load-ad reports, the payload is built and sent inside the runnable handed to
        // AsyncExec.I.
        AsyncExec.I(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                AnalysisEventReport report = new AnalysisEventReport();
                report.Code(errorCode);
                report.V(state);
                report.I(hashCode);
                report.Z(action);
                report.B(errorMsg);
                sendReport(ctx, "rptInnerErrorEvent", u.V(report), null, null);
            }
        });
    }
    public static void reportAgApiCalled(Context ctx, int pid, String pkgName, String apiName, String resultCode) {
        AnalysisEventReport report = new AnalysisEventReport();
        report.V(pid);
        report.I(pkgName);
        report.Z(apiName);
        report.B(resultCode);
        // One API name switches the event name; all others share the generic API-called event.
        String evt = "reqAgPendingIntent".equals(apiName) ? "rptReqAgPendingIntent" : "rptAgApiCalledEvt";
        sendReport(ctx, evt, u.V(report), null, null);
    }
    /**
     * Second channel, obtained from d.Code(context); in this class only reportExLinkedEvent uses
     * it.
     */
    private static <T> void sendReportDirect(Context context, String event, String content, RemoteCallResultCallback<T> callback, Class<T> clazz) {
        d.Code(context).Code(event, content, callback, clazz);
    }
    public static void reportArLandingPageResult(Context ctx, String contentId, String cost) {
        AnalysisEventReport report = new AnalysisEventReport();
        report.C(contentId);
        report.I(cost);
        sendReport(ctx, "rptArLandingPageResult", u.V(report), null, null);
    }
    /**
     * Channel from g.V(context), used by every report here except reportExLinkedEvent.
     */
    private static <T> void sendReport(Context context, String event, String content, RemoteCallResultCallback<T> callback, Class<T> clazz) {
        g.V(context).Code(event, content, callback, clazz);
    }
    public static void reportExLinkedEvent(Context context, String contentId, String slotId, long timestamp, AdContentData adContentData, String type) {
        AnalysisEventReport report = new AnalysisEventReport();
        report.Code(adContentData);
        report.C(slotId);
        report.I(contentId);
        report.I(timestamp);
        report.V(type);
        sendReportDirect(context, "rptExLinkedEvent", u.V(report), null, null);
    }
    /**
     * Packs the fields into an ApiStatisticsReq. Every caller here passes "loadAd" as api and
     * attaches the error code and DelayInfo unchanged.
     */
    private static ApiStatisticsReq buildApiStatisticsReq(long duration, String api, String slotId, int adNum, int errorCode, DelayInfo delayInfo) {
        ApiStatisticsReq report = new ApiStatisticsReq();
        report.V(duration);
        report.V(api);
        report.S(slotId);
        report.I(adNum);
        report.V(errorCode);
        report.Code(delayInfo);
        return report;
    }
}
