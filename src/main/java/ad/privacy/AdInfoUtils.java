/*
 * Reads item data for validity checks and display: status, reward, style code, image and titles.
 * Name and subtitle prefer Z() and fall back to g(), and the image follows the same Z().h() test
 * as the style code. Every method returns false, -1 or an empty string for a null item.
 */
package ad.privacy;

import android.text.TextUtils;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d0;
import com.vivo.ad.model.f;
import com.vivo.ad.model.t;

public class AdInfoUtils {

    public static boolean isValidStatus(b item) {
        if (item == null) {
            return false;
        }

        // Only O() values 2, 3 and 4 are invalid. Zero and any unlisted code count as valid.
        int status = item.O();
        return !(status == 2 || status == 3 || status == 4);
    }

    public static String getAppPackage(b item) {
        return AdButtonUtils.getDownloadTarget(item);
    }

    public static boolean hasReward(b item) {
        // A missing I() means no reward, and so does an a() of 0.
        return item != null && item.I() != null && item.I().a() != 0;
    }

    /*
    样式类型：1、2、3、4，无法判断时为 -1
     */
    public static int getStyleType(b item) {
        int type = -1;
        if (item == null) {
            return type;
        }

        // A non-empty Z().h() gives style 4 before g() is read. More than two g().b() entries give
        // 1. Otherwise a g().a() of the form N*M gives 2 when N exceeds 240 and 3 otherwise, so
        // "480*320" gives 2 and "240*240" gives 3. Anything else stays -1.
        d0 copy = item.Z();
        if (copy != null && !TextUtils.isEmpty(copy.h())) {
            return 4;
        }

        f appDetail = item.g();
        if (appDetail == null || appDetail.b() == null ||
                appDetail.b().size() <= 0) {
            return type;
        }

        if (appDetail.b().size() > 2) {
            return 1;
        } else if (!TextUtils.isEmpty(appDetail.a()) && appDetail.a().contains("*")) {
            int length = NumberUtils.toInt(appDetail.a().split("\\*")[0]);
            if (length > 240) {
                return 2;
            } else {
                return 3;
            }
        }
        return type;
    }

    public static String getShortTitle(b item) {
        String title = "";
        if (item == null) {
            return title;
        }
        if (item.Z() != null) {
            title = item.Z().e();
        } else if (item.g() != null) {
            title = item.g().e();
        }

        // A 12-character title becomes its first 10 characters plus "...", 13 in all.
        if (!TextUtils.isEmpty(title) && title.length() > 10) {
            title = title.substring(0, 10) + "...";
        }
        return title;
    }

    public static String getPackageNameForType(b adItemInfo) {
        String packageName = "";
        if (adItemInfo != null && adItemInfo.H() != null) {
            t downloadInfo = adItemInfo.H();
            // d0 items use H().f(), the field AdButtonUtils checks install state with for them.
            // Other items use H().a().
            if (adItemInfo.d0()) {
                packageName = downloadInfo.f();
            } else {
                packageName = downloadInfo.a();
            }
            return packageName;
        }

        return packageName;
    }

    public static String getImageUrl(b item) {
        String img = "";

        if (item == null) {
            return img;
        }

        d0 copy = item.Z();
        // The image is Z().d() only when Z().h() is non-empty. Otherwise it is the first g().b()
        // entry, cast to String.
        if (copy != null && !TextUtils.isEmpty(copy.h())) {
            img = copy.d();
            return img;
        }

        f appDetail = item.g();
        if (appDetail == null || appDetail.b() == null ||
                appDetail.b().isEmpty()) {
            return img;
        }

        img = (String) appDetail.b().get(0);
        return img;
    }

    public static String getName(b item) {
        String name = "";
        if (item == null) {
            return name;
        }

        if (item.Z() != null) {
            name = item.Z().e();
        } else if (item.g() != null) {
            name = item.g().e();
        }
        return name;
    }

    public static String getSubtitle(b item) {
        String subTitle = "";
        if (item == null) {
            return subTitle;
        }

        if (item.Z() != null) {
            subTitle = item.Z().a();
        } else if (item.g() != null) {
            // The g() fallback reads d(), not a().
            subTitle = item.g().d();
        }
        return subTitle;
    }
}
