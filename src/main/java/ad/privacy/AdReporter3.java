/*
 * Gives each report event its own static method, and every one forwards its varargs to the private
 * report with a fixed event name. report writes one debug line under the tag AdReporter3. Nothing
 * is queued, sent or stored, so the only record of the order of reports is the order of the log
 * lines. Each event name is the method name without its report prefix, in lower camel case.
 */
package ad.privacy;

import java.util.Arrays;

/**
 * The ad SDK's event reports (request, load, render, show, click, close, play, download, feedback
 * and so on). The report server and its format are not part of this app, so each report is written
 * to the log with its event name and values.
 */
public class AdReporter3 {

    /**
     * Arrays.deepToString prints nested arrays element by element and null as "null". For example,
     * report("adClick", "pos1", 2, null) logs "adClick [pos1, 2, null]", and a call with no values
     * logs "adClick []".
     */
    private static void report(String event, Object... values) {
        AdLogger.d("AdReporter3", event + " " + Arrays.deepToString(values));
    }

    /**
     * The Object[] varargs array is passed on as the same array, not wrapped in another one, so
     * the values appear flat in the log.
     */
    public static void reportAdClick(Object... values) {
        report("adClick", values);
    }

    public static void reportAdClose(Object... values) {
        report("adClose", values);
    }

    public static void reportAdInfo(Object... values) {
        report("adInfo", values);
    }

    public static void reportAdListDetail(Object... values) {
        report("adListDetail", values);
    }

    /**
     * adLoad, load, loadEvent, loadResult and loadStart are five separate event names, so a log
     * search has to use the exact one.
     */
    public static void reportAdLoad(Object... values) {
        report("adLoad", values);
    }

    public static void reportAdRequest(Object... values) {
        report("adRequest", values);
    }

    /**
     * adResult and result are logged as different names, even when callers pass the same values.
     */
    public static void reportAdResult(Object... values) {
        report("adResult", values);
    }

    public static void reportAdShow(Object... values) {
        report("adShow", values);
    }

    public static void reportBannerInvalid(Object... values) {
        report("bannerInvalid", values);
    }

    public static void reportBatch(Object... values) {
        report("batch", values);
    }

    public static void reportBounds(Object... values) {
        report("bounds", values);
    }

    /**
     * Logged as "click", apart from "adClick" and "clickEvent", which come from their own methods.
     */
    public static void reportClick(Object... values) {
        report("click", values);
    }

    public static void reportClickDetail(Object... values) {
        report("clickDetail", values);
    }

    public static void reportClickEvent(Object... values) {
        report("clickEvent", values);
    }

    public static void reportClose(Object... values) {
        report("close", values);
    }

    public static void reportCloseAction(Object... values) {
        report("closeAction", values);
    }

    public static void reportCloseClick(Object... values) {
        report("closeClick", values);
    }

    public static void reportDismiss(Object... values) {
        report("dismiss", values);
    }

    public static void reportDownload(Object... values) {
        report("download", values);
    }

    public static void reportDownloadEvent(Object... values) {
        report("downloadEvent", values);
    }

    public static void reportDownloadResult(Object... values) {
        report("downloadResult", values);
    }

    public static void reportDynamicResult(Object... values) {
        report("dynamicResult", values);
    }

    public static void reportDynamicWait(Object... values) {
        report("dynamicWait", values);
    }

    public static void reportEvent(Object... values) {
        report("event", values);
    }

    /**
     * expose and exposure are separate event names, and the method a caller picks decides which
     * one appears.
     */
    public static void reportExpose(Object... values) {
        report("expose", values);
    }

    public static void reportExposure(Object... values) {
        report("exposure", values);
    }

    public static void reportFailure(Object... values) {
        report("failure", values);
    }

    public static void reportFeedback(Object... values) {
        report("feedback", values);
    }

    public static void reportInstallState(Object... values) {
        report("installState", values);
    }

    public static void reportInstalled(Object... values) {
        report("installed", values);
    }

    public static void reportInteractiveLoad(Object... values) {
        report("interactiveLoad", values);
    }

    public static void reportList(Object... values) {
        report("list", values);
    }

    public static void reportLoad(Object... values) {
        report("load", values);
    }

    public static void reportLoadEvent(Object... values) {
        report("loadEvent", values);
    }

    public static void reportLoadResult(Object... values) {
        report("loadResult", values);
    }

    public static void reportLoadStart(Object... values) {
        report("loadStart", values);
    }

    public static void reportMonitor(Object... values) {
        report("monitor", values);
    }

    public static void reportOpenPage(Object... values) {
        report("openPage", values);
    }

    public static void reportPaused(Object... values) {
        report("paused", values);
    }

    public static void reportPlayEnd(Object... values) {
        report("playEnd", values);
    }

    public static void reportPlayProgress(Object... values) {
        report("playProgress", values);
    }

    public static void reportPrivacyClick(Object... values) {
        report("privacyClick", values);
    }

    public static void reportReady(Object... values) {
        report("ready", values);
    }

    /**
     * render and renderResult are logged separately, so a render and its outcome appear as two
     * lines.
     */
    public static void reportRender(Object... values) {
        report("render", values);
    }

    public static void reportRenderResult(Object... values) {
        report("renderResult", values);
    }

    /**
     * request, requestBegin, requestStart and adRequest each log under their own event name.
     */
    public static void reportRequest(Object... values) {
        report("request", values);
    }

    public static void reportRequestBegin(Object... values) {
        report("requestBegin", values);
    }

    public static void reportRequestStart(Object... values) {
        report("requestStart", values);
    }

    public static void reportResponse(Object... values) {
        report("response", values);
    }

    public static void reportResult(Object... values) {
        report("result", values);
    }

    public static void reportResume(Object... values) {
        report("resume", values);
    }

    public static void reportRetainClick(Object... values) {
        report("retainClick", values);
    }

    public static void reportRetainDialogShow(Object... values) {
        report("retainDialogShow", values);
    }

    public static void reportSelected(Object... values) {
        report("selected", values);
    }

    /**
     * show is logged apart from adShow, showEvent, showDetail, showArea and showPosition.
     */
    public static void reportShow(Object... values) {
        report("show", values);
    }

    public static void reportShowArea(Object... values) {
        report("showArea", values);
    }

    public static void reportShowDetail(Object... values) {
        report("showDetail", values);
    }

    public static void reportShowEvent(Object... values) {
        report("showEvent", values);
    }

    public static void reportShowPosition(Object... values) {
        report("showPosition", values);
    }

    /**
     * The values are written as they are given; no stage number is checked or ordered here.
     */
    public static void reportStage(Object... values) {
        report("stage", values);
    }

    public static void reportStart(Object... values) {
        report("start", values);
    }

    public static void reportStatus(Object... values) {
        report("status", values);
    }

    public static void reportSubmit(Object... values) {
        report("submit", values);
    }

    public static void reportTouch(Object... values) {
        report("touch", values);
    }

    public static void reportUploadAdInfo(Object... values) {
        report("uploadAdInfo", values);
    }

    /**
     * As with every method here, a call with a single null array, reportVideoDuration((Object[])
     * null), logs "videoDuration null", because deepToString of a null array returns "null".
     */
    public static void reportVideoDuration(Object... values) {
        report("videoDuration", values);
    }
}
