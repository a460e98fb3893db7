/*
 * Derives the labels, button text, background, action and jump codes, titles and targets for an
 * ad's call-to-action from a single item of type b. Most methods branch in the same order. They
 * test the m0, k0, l0, d0 and c0 flags or the l() value first, then whether
 * ToastUtil.isAppInstalled reports the H() package, then canDirectDownload or I().a().
 * getButtonBackground compares against the exact strings getButtonText returns, so the two must
 * change together. No state is kept: each call rereads the item and the install state.
 */
package ad.privacy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d0;
import com.vivo.ad.model.e;
import com.vivo.ad.model.f;
import com.vivo.ad.model.j;
import com.vivo.ad.model.m;
import com.vivo.ad.model.n;
import com.vivo.ad.model.t;
import com.vivo.mobilead.model.a;

import java.util.HashMap;
import java.util.Map;

import constants.AdConstants;
import app.ads4.AdConfigManager;
import app.build3.ImsiProvider;
import install.InstallHelper;
import ui.DrawableUtils;

/**
 * 广告按钮类型帮助类
 */
public class AdButtonUtils {

    /**
     * Picks the label by l(). Values 2, 5 and 6 take the install branch, 9 gives 打开 or 预约 by the
     * installed flag, 8 gives 秒开, and any other value gives 查看. adItemInfo must not be null. For
     * example, an installed item with l() 5 gives 查看 even when I() is null, while an installed
     * item with l() 2 gives 查看 only when I() is non-null and 打开 otherwise.
     */
    public static String getActionLabel(Context context, b adItemInfo) {
        String actionLabel;
        j info = adItemInfo.H();
        boolean installed = false;
        // With no H(), installed stays false, so the item is treated as not installed.
        if (info != null) {
            installed = ToastUtil.isAppInstalled(context, info.a());
        }

        if (adItemInfo.l() == 2 || adItemInfo.l() == 5 || adItemInfo.l() == 6) {
            if (!installed) {
                actionLabel = "安装";
                e extra = adItemInfo.c();
                if (canDirectDownload(extra)) {
                    // canDirectDownload also returns true for a null extra when ImsiProvider is
                    // enabled, so this null check is still needed before reading u().
                    if (extra != null) {
                        String temp = extra.u();
                        if (!TextUtils.isEmpty(temp)) {
                            actionLabel = temp;
                        }
                    }
                }
            } else {
                if (adItemInfo.l() == 5 || adItemInfo.l() == 6 || adItemInfo.I() != null) {
                    actionLabel = "查看";
                } else {
                    actionLabel = "打开";
                }
            }
        } else {
            if (adItemInfo.l() == 9) {
                actionLabel = installed ? "打开" : "预约";
            } else {
                if (adItemInfo.l() == 8) {
                    actionLabel = "秒开";
                } else {
                    actionLabel = "查看";
                }
            }
        }

        return actionLabel;
    }

    /**
     * Returns an empty string if any argument is null. Items flagged m0, d0 or k0 get f(), and so
     * do items with none of m0, d0, k0 or c0. A c0 item that is not installed gets u() from c()
     * when direct download is allowed and u() is non-empty, and g() otherwise. An installed c0
     * item gets e().
     */
    public static String getSubtitleText(Context context, b adItemInfo, n adText) {
        String subtitle;
        if (context == null || adItemInfo == null || adText == null) {
            return "";
        }

        subtitle = adText.f();
        if (adItemInfo.m0() || adItemInfo.d0() || adItemInfo.k0()) {
            subtitle = adText.f();
        } else if (adItemInfo.c0()) {
            j info = adItemInfo.H();
            boolean installed = false;
            if (info != null) {
                installed = ToastUtil.isAppInstalled(context, info.a());
            }
            if (!installed && !adItemInfo.d0()) {
                e extra = adItemInfo.c();
                if (canDirectDownload(extra) && extra != null) {
                    subtitle = extra.u();
                    if (TextUtils.isEmpty(subtitle)) {
                        subtitle = adText.g();
                    }
                } else {
                    subtitle = adText.g();
                }
            } else {
                if (installed) {
                    subtitle = adText.e();
                } else {
                    subtitle = adText.g();
                }
            }
        }

        return subtitle;
    }

    /**
     * Items flagged m0, k0 or l0, and items without H(), get 查看详情. A d0 item checks install state
     * by H().f() and returns early with 立即打开 or 立即预约. Every other item checks install state by
     * H().a() instead.
     */
    public static String getButtonText(Context context, b adItemInfo) {
        String buttonText = "";
        if (context == null || adItemInfo == null) {
            return buttonText;
        }
        boolean isQuickOrWebOrDeepLink = adItemInfo.m0() || adItemInfo.k0() || adItemInfo.l0();
        if (!isQuickOrWebOrDeepLink) {
            t info = adItemInfo.H();
            if (info != null) {
                if (adItemInfo.d0()) {
                    boolean installed = ToastUtil.isAppInstalled(context, info.f());
                    if (installed) {
                        buttonText = "立即打开";
                    } else {
                        buttonText = "立即预约";
                    }
                    return buttonText;
                }
                boolean installed = ToastUtil.isAppInstalled(context, info.a());
                if (!installed) {
                    e extra = adItemInfo.c();
                    //以下判断顺序不可颠倒
                    if (canDirectDownload(extra)) {
                        String tempDownloadText = null;
                        if (extra != null) {
                            tempDownloadText = extra.u();
                        }
                        if (!TextUtils.isEmpty(tempDownloadText)) {
                            buttonText = tempDownloadText;
                        } else {
                            buttonText = "立即下载";
                        }
                    } else {
                        String tpl = info.l();
                        String packageName = info.a();
                        // 点击安装 needs u() to be false, l() to be non-empty and
                        // InstallHelper.checkInstall to pass for the package and r(), using the
                        // context held by AdConfigManager rather than the argument.
                        if (!info.u() && !TextUtils.isEmpty(tpl) && InstallHelper.checkInstall(
                                AdConfigManager.getInstance().getContext(),
                                packageName, info.r())
                        ) {
                            buttonText = "点击安装";
                        } else {
                            buttonText = "立即下载";
                        }
                    }
                } else {
                    m v = adItemInfo.I();
                    // An installed app shows 查看详情 only when I() exists and its a() is 1. A null
                    // I() gives 立即打开.
                    if (v != null && 1 == v.a()) {
                        buttonText = "查看详情";
                    } else {
                        buttonText = "立即打开";
                    }
                }
            } else {
                buttonText = "查看详情";
            }
        } else {
            buttonText = "查看详情";
        }
        return buttonText;
    }

    /**
     * 判断当前是否可以直接下载
     */
    public static boolean canDirectDownload(e extra) {
        // A null extra depends only on ImsiProvider.isEnabled(). A non-null extra also blocks
        // direct download when S() is true, whatever ImsiProvider reports.
        if (extra == null) {
            return ImsiProvider.isEnabled();
        } else {
            return !extra.S() && ImsiProvider.isEnabled();
        }
    }

    public static Drawable getButtonBackground(Context context, b adItemInfo, String buttonText, int radius) {
        Drawable drawable;
        // A non-empty privacy URL overrides the text rule and becomes an icon drawable. A null or
        // empty URL falls through to the text-based gradients.
        if (!TextUtils.isEmpty(getPrivacyUrl(adItemInfo))) {
            drawable = DrawableUtils.createIconDrawable(context, radius, getPrivacyUrl(adItemInfo));
        } else {       //  立即打开、查看详情使用浅色
            if ("立即打开".equals(buttonText) || "查看详情".equals(buttonText)) {
                drawable = DrawableUtils.createGradientDrawable(context, radius, "#EFF2FE", "#DEE6FD");
            } else {
                // Any other text gets the second gradient pair, including 立即下载, 点击安装, 立即预约 and
                // custom u() strings.
                drawable = DrawableUtils.createGradientDrawable(context, radius, "#5C81FF", "#5374E6");
            }
        }

        return drawable;
    }

    /**
     * 获取事件类型
     * 查看详情 1
     * 立即打开 2
     * 立即下载 3
     * 立即预约 4
     * 点击安装 8
     */
    public static int getActionType(Context context, b adItemInfo) {
        // Returns -1 for a null context or item, and for a non-m0, non-k0 item with no H().
        int type = -1;
        if (context == null || adItemInfo == null) {
            return type;
        }
        // Unlike getButtonText, this check leaves out l0(), so an item flagged only l0 goes
        // through the H() branch here.
        boolean isQuickOrWebOrDeepLink = adItemInfo.m0() || adItemInfo.k0();
        if (!isQuickOrWebOrDeepLink) {
            t info = adItemInfo.H();
            if (info == null) {
                return type;
            }
            if (adItemInfo.d0()) {
                boolean installed = ToastUtil.isAppInstalled(context, info.f());
                if (installed) {
                    type = 2;
                } else {
                    type = 4;
                }
            } else {
                boolean installed = ToastUtil.isAppInstalled(context, info.a());
                if (!installed) {
                    type = 3;
                    // A missing package starts as 3 (download). It becomes 8 only when
                    // ImsiProvider is disabled and the same InstallHelper test as getButtonText
                    // passes. c().S() plays no part here, unlike in canDirectDownload.
                    if (!ImsiProvider.isEnabled()) {
                        String tpl = info.l();
                        String packageName = info.a();
                        if (!info.u() && !TextUtils.isEmpty(tpl) && InstallHelper.checkInstall(
                                AdConfigManager.getInstance().getContext(),
                                packageName, info.r())
                        ) {
                            type = 8;
                        }
                    }
                } else {
                    m v = adItemInfo.I();
                    if (v != null && 1 == v.a()) {
                        type = 1;
                    } else {
                        type = 2;
                    }
                }
            }

        } else {
            type = 1;
        }

        return type;
    }

    /**
     * 获取跳转类型
     * 立即下载 1
     * 立即打开 2
     * 查看详情 3
     * 立即预约 4
     */
    public static int getJumpType(Context context, b adItemInfo) {
        // Follows getActionType's branches but has no 点击安装 case. A missing package gives 1. An
        // installed package gives 3 when I().a() is 1 and 2 otherwise. A d0 item gives 2 or 4, an
        // m0 or k0 item gives 3, and a null argument or missing H() gives -1.
        int type = -1;
        if (context == null || adItemInfo == null) {
            return type;
        }
        boolean isQuickOrWebOrDeepLink = adItemInfo.m0() || adItemInfo.k0();
        if (!isQuickOrWebOrDeepLink) {
            t info = adItemInfo.H();
            if (info == null) {
                return type;
            }
            if (adItemInfo.d0()) {
                boolean installed = ToastUtil.isAppInstalled(context, info.f());
                if (installed) {
                    type = 2;
                } else {
                    type = 4;
                }
            } else {
                boolean installed = ToastUtil.isAppInstalled(context, info.a());
                if (!installed) {
                    type = 1;
                } else {
                    m v = adItemInfo.I();
                    if (v != null && 1 == v.a()) {
                        type = 3;
                    } else {
                        type = 2;
                    }
                }
            }

        } else {
            type = 3;
        }

        return type;
    }

    /**
     * Flags are tested in order, mapping m0 to key 2, d0 to 4 and k0 to 3, and everything else, c0
     * included, to 1. An item with several flags uses the first match. A missing key or a null
     * argument yields null.
     */
    public static n getCreativeByType(b adItemInfo, HashMap<Integer, n> creative) {
        n text = null;
        if (adItemInfo == null || creative == null) {
            return text;
        }

        if (adItemInfo.m0()) {
            text = creative.get(2);
        } else if (adItemInfo.d0()) {
            text = creative.get(4);
        } else if (adItemInfo.k0()) {
            text = creative.get(3);
        } else if (adItemInfo.c0()) {
            text = creative.get(1);
        } else {
            text = creative.get(1);
        }
        return text;
    }

    /**
     * 点击事件的扩展参数
     *
     * @param adItemInfo @Nullable  广告数据源
     * @param actionType 事件类型
     * @param param      事件属性
     * @return 具体某项参数，没有时为空串
     */
    public static String getClickParam(b adItemInfo, a.a_2 actionType, a.b param) {

        // Only clicks carry extension parameters. Any other action type returns an empty string
        // before the item is read.
        if (actionType != a.a_2.CLICK) return "";
        if (adItemInfo == null) return "";
        e extra = adItemInfo.c();
        String extParam = "";
        if (extra != null) {
            Map map = extra.L();
            if (map != null && param != null) {
                // The map key is the string form of param.a(), so a value of 3 looks up "3".
                // Non-string values fall through to the empty result.
                Object value = map.get("" + param.a());
                if (value instanceof String) {
                    return value + "";
                }
            }
        }
        return extParam;
    }

    /**
     * adItemInfo must not be null. The title is e() of H() for l() 2, 5 or 6 or a d0 item, of Q()
     * for 8, of g() for 1, and of H() for any other value. A missing source leaves the result
     * empty.
     */
    public static String getAdTitle(b adItemInfo) {
        String title = "";
        int type = adItemInfo.l();
        if (type == 2 || type == 5 || type == 6 || adItemInfo.d0()) {
            t downloadInfo = adItemInfo.H();
            if (downloadInfo != null) {
                title = downloadInfo.e();
            }
        } else if (adItemInfo.l() == 8) {
            j secondary = adItemInfo.Q();
            if (secondary != null) {
                title = secondary.e();
            }
        } else {
            if (adItemInfo.l() == 1) {
                f appDetail = adItemInfo.g();
                if (appDetail != null) {
                    title = appDetail.e();
                }
            } else {
                t downloadInfo = adItemInfo.H();
                if (downloadInfo != null) {
                    title = downloadInfo.e();
                }
            }
        }
        return title;
    }

    /**
     * Unlike getAdTitle, type 12 also reads H().c(), and every type not matched above returns U()
     * directly. An empty c() leaves the empty default.
     */
    public static String getDownloadTarget(b adItemInfo) {
        String downloadTarget = "";
        if (adItemInfo == null) return downloadTarget;
        int type = adItemInfo.l();
        if ((type == 2 || type == 5 || type == 6 || type == 12) || adItemInfo.d0()) {
            j downloadInfo = adItemInfo.H();
            if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.c())) {
                downloadTarget = downloadInfo.c();
            }
        } else if (type == 8) {
            j secondary = adItemInfo.Q();
            if (secondary != null && !TextUtils.isEmpty(secondary.c())) {
                downloadTarget = secondary.c();
            }
        } else {
            downloadTarget = adItemInfo.U();
        }
        return downloadTarget;
    }

    /**
     * Returns null rather than an empty string when the item, c() or c().i() is missing.
     */
    public static String getPrivacyUrl(b adItemInfo) {
        String privacyUrl = null;
        if (adItemInfo != null && adItemInfo.c() != null
                && adItemInfo.c().i() != null) {
            privacyUrl = adItemInfo.c().i().b();
        }
        return privacyUrl;
    }

    /**
     * adItemInfo must not be null. A missing H() gives an empty string.
     */
    public static String getPackageName(b adItemInfo) {
        String packageName = "";
        j detail = adItemInfo.H();
        if (detail != null) {
            packageName = detail.a();
        }
        return packageName;
    }

    /**
     * Reads a() from the same c().i() object as getPrivacyUrl, giving -1 when it is missing.
     */
    public static int getAppSize(b adItemInfo) {
        int size = -1;
        if (adItemInfo != null && adItemInfo.c() != null
                && adItemInfo.c().i() != null) {
            size = adItemInfo.c().i().a();
        }
        return size;
    }

    public static int getVideoDuration(b adItemInfo) {
        if (adItemInfo == null) return -1;
        int videoDuration;
        // A() is read only when h0() is true and A() exists. Otherwise the AdConstants default
        // applies.
        if (adItemInfo.h0() && adItemInfo.A() != null) {
            videoDuration = adItemInfo.A().getDurationSeconds();
        } else {
            videoDuration = AdConstants.Video.defaultDuration.intValue();
        }
        return videoDuration;
    }

    /**
     * 标题、描述、图片或跳转地址任一为空时返回 true
     */
    public static boolean isMaterialIncomplete(b adItemInfo) {
        // A missing Z() counts as incomplete, and so does an empty e(), a() or d() from Z() or an
        // empty target.
        int type = adItemInfo.l();
        d0 copy = adItemInfo.Z();
        if (copy == null) {
            return true;
        }
        String title = copy.e();
        String desc = copy.a();
        String image = copy.d();
        j downloadInfo = adItemInfo.H();
        j secondary = adItemInfo.Q();
        String target;
        // Types other than 2 and 12 with neither d0 nor g0 take their target from U(), or from
        // Q().c() for type 8. The rest read H().c(). So types 5 and 6 use U() here, unlike in
        // getDownloadTarget.
        if (type != 2 && !adItemInfo.d0() && !adItemInfo.g0() && type != 12) {
            if (type != 8) {
                target = adItemInfo.U();
            } else if (secondary != null) {
                target = secondary.c();
            } else {
                target = "";
            }
        } else if (downloadInfo != null) {
            target = downloadInfo.c();
        } else {
            target = "";
        }
        return TextUtils.isEmpty(title) || TextUtils.isEmpty(desc) || TextUtils.isEmpty(target)
                || TextUtils.isEmpty(image);
    }

    public static boolean isType12WithData(b adItemInfo) {
        // adItemInfo may be null here, giving false.
        return adItemInfo != null && adItemInfo.l() == 12 && !TextUtils.isEmpty(adItemInfo.D());
    }

    /** The network an ad of a bid round comes from: the bidder of its bid part, vivo itself when it has none. */
    public static int getAdSourceType(b adItemInfo) {
        return adItemInfo.A() == null ? AdConstants.AdType.TYPE_VIVO : adItemInfo.A().sourceType;
    }

    /** The source slot type of an ad of an aggregate answer: the network that bid for it. */
    public static int getAdType(b adItemInfo) {
        return getAdSourceType(adItemInfo);
    }
}
