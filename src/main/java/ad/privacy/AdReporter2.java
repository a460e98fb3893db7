/*
 * Turns one ad event into report records. Each public report overload fills in defaults and calls
 * reportEvent. reportEvent drops the event when the item has no tracks or shouldThrottle rejects
 * it, then builds a ReportItem for each track whose b() matches the event's a(). Each item goes to
 * ReportManager and is also saved through DBManager. shouldThrottle both reads and sets flags on
 * adItemInfo.a(), so the order of events decides which ones get through.
 */
package ad.privacy;

import com.vivo.ad.model.b;
import com.vivo.ad.model.e;
import com.vivo.ad.model.h;
import com.vivo.ad.model.j;
import com.vivo.ad.model.m;
import com.vivo.ad.model.t;
import com.vivo.ad.model.z;
import com.vivo.mobilead.model.a;

import java.util.ArrayList;
import java.util.List;

import app.ads4.AdConfigManager;
import core.DBManager;
import report.ReportItem;
import report.ReportManager;
import request.ReportRequestBuilder;

/**
 * 数据上报类
 */
public class AdReporter2 {

    public static void report(b adItemInfo, a.a_2 type,
                              int clickStartX, int clickStartY,
                              int clickEndX, int clickEndY,
                              int touchStartX, int touchStartY,
                              int touchEndX, int touchEndY,
                              String position, a.b param) {
        report(adItemInfo, type, clickStartX, clickStartY, clickEndX, clickEndY,
                touchStartX, touchStartY, touchEndX, touchEndY, null, position, param);
    }

    /**
     * Only clicks get a non-zero code, numbered like getJumpType: 1 not installed, 2 open, 3
     * details, 4 reserve. A c0 or d0 item without H() gives 0, and any other item gives 3. Install
     * state uses AdConfigManager's context.
     */
    private static int getReportType(b adItemInfo, a.a_2 type) {
        if (a.a_2.CLICK == type) {
            if (adItemInfo.c0()) {
                j info = adItemInfo.H();
                if (info == null) {
                    return 0;
                }
                boolean installed = ToastUtil.isAppInstalled(AdConfigManager.getInstance().getContext(), info.a());
                if (!installed) {
                    return 1;
                }

                m v = adItemInfo.I();
                if (v != null && 1 == v.a()) {
                    return 3;
                } else {
                    return 2;
                }
            } else if (adItemInfo.d0()) {
                t info = adItemInfo.H();
                if (info != null) {
                    boolean installed = ToastUtil.isAppInstalled(AdConfigManager.getInstance().getContext(), info.f());
                    if (installed) {
                        return 2;
                    } else {
                        return 4;
                    }
                }
                return 0;
            } else {
                return 3;
            }
        }
        return 0;
    }

    public static void report(b adItemInfo, a.a_2 actionType, String position) {
        // -999 marks every coordinate unknown. A null param makes getClickParam return an empty
        // string.
        report(adItemInfo, actionType, -999, -999, -999, -999,
                -999, -999, -999, -999, position, null);
    }

    public static void report(b adItemInfo, a.a_2 type,
                              int clickStartX, int clickStartY,
                              int clickEndX, int clickEndY,
                              int touchStartX, int touchStartY,
                              int touchEndX, int touchEndY,
                              z adExtraParam, String position, a.b param) {
        // Coordinate events send playTime 1 with empty status, size and URL, so clicks from here
        // always update the click flag.
        reportEvent(adItemInfo, type, clickStartX, clickStartY, clickEndX, clickEndY,
                adExtraParam, touchStartX, touchStartY, touchEndX, touchEndY, position,
                1, "", "", "", "", param);
    }

    public static void report(b adItemInfo, a.a_2 type, String position,
                              int playTime, String playStatus, String wdith,
                              String height, String url, a.b param) {
        // Video events send -999 for all eight coordinates and no extra parameter.
        reportEvent(adItemInfo, type, -999, -999, -999, -999, null,
                -999, -999, -999, -999, position, playTime,
                playStatus, wdith, height, url, param);
    }

    public static void reportEvent(b adItemInfo, a.a_2 type,
                                   int clickStartX, int clickStartY,
                                   int clickEndX, int clickEndY,
                                   z adExtraParam,
                                   int touchStartX, int touchStartY,
                                   int touchEndX, int touchEndY, String position,
                                   int playTime, String playStatus, String wdith,
                                   String height, String url, a.b param) {

        if (adItemInfo == null) return;
        // An item with no tracks returns before shouldThrottle, so its throttle flags stay
        // untouched.
        if (adItemInfo.i() == null || adItemInfo.i().size() <= 0) {
            return;
        }

        //过滤无效点击或无效曝光
        if (shouldThrottle(adItemInfo, type, playTime)) return;

        int reportType = getReportType(adItemInfo, type);

        // If no track's b() matches type.a(), nothing is sent, but shouldThrottle has already set
        // its flags.
        List<h> tracks = new ArrayList<>();
        for (h track : adItemInfo.i()) {
            if (track.b() == type.a()) {
                tracks.add(track);
            }
        }

        //获取事件属性
        String cParam = AdButtonUtils.getClickParam(adItemInfo, type, param);

        for (h adTrack : tracks) {
            // Each track gets its own item, built from its c() and a fresh timestamp. The item
            // takes the track's a() as id, a count of 1 and the ad's r() as request id.
            ReportItem item = new ReportItem(
                    ReportRequestBuilder.build(adTrack.c(), System.currentTimeMillis(), reportType, clickStartX, clickStartY, clickEndX, clickEndY,
                            touchStartX, touchStartY, touchEndX, touchEndY, adExtraParam, playTime, playStatus, wdith, height, url, cParam),
                    "vivo");
            item.setId(adTrack.a());
            item.setCount(1);
            item.setType(type);
            item.setPosition(position);
            item.setRequestId(adItemInfo.r());
            ReportManager.getInstance().add(item);
            DBManager.getInstance().save(item);
        }
    }

    /**
     * 判断本次点击或曝光是否应被过滤
     *
     * @param adItemInfo  广告数据源
     * @param actionType  事件类型
     * @param playTime    播放时长
     * @return true不适合上报 false适合上报
     */
    private static boolean shouldThrottle(b adItemInfo, a.a_2 actionType, int playTime){

        // 点击节流策略
        if (actionType == a.a_2.CLICK) {
            // A missing c() counts as D() 0. D() 0 or 1 enables the check on a().c(), which runs
            // before a().a(true), so this click is judged by the state earlier calls left.
            int reportType = 0;
            e extra = adItemInfo.c();
            if (extra != null) {
                reportType = extra.D();
            }

            if (reportType == 0 || reportType == 1) {
                // 判断当前点击能否有效，无效点击不做上报
                if (adItemInfo.a().c()) {
                    return true;
                }
            }

            // playTime 为 2 时不更新节流条件
            if (playTime != 2) {
                // Only the video overload can pass playTime 2, because coordinate reports always
                // pass 1.
                adItemInfo.a().a(true);
            }

            // 展示节流策略
        } else if (actionType == a.a_2.SHOW) {
            // D() 0 or 2 enables the a().f() check. Every show that is not dropped then calls
            // a().d(true), whatever its playTime.
            int reportType = 0;
            e extra = adItemInfo.c();
            if (extra != null) {
                reportType = extra.D();
            }

            if (reportType == 0 || reportType == 2) {
                //判断当前曝光有效性
                if (adItemInfo.a().f()) {
                    return true;
                }
            }
            adItemInfo.a().d(true);
        }

        // Events other than click and show are never filtered.
        return false;
    }


}
