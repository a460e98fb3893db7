/*
 * Reads single bits from an integer mask obtained through adItemInfo.H().j() and turns them into
 * booleans. hasFlagOrDefault does the lookup and returns a caller-chosen default when the item or
 * its H() is null. hasFlag passes true as that default, so a missing mask counts as set. The
 * numbered helpers, hasViewFlag and hasClickFlag only choose which bit to test.
 */
package ad.privacy;

import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.view.a;

public class AdFlagUtil {
    public static boolean hasPrimaryFlag(b adItemInfo) {
        return hasFlag(adItemInfo, 9);
    }

    public static boolean isEmptyAdInfo(b adItemInfo) {
        return adItemInfo == null || adItemInfo.H() == null;
    }

    public static boolean hasFlagOrDefault(b adItemInfo, int i, boolean z) {
        if (isEmptyAdInfo(adItemInfo) || adItemInfo.H() == null) {
            return z;
        }
        // Example: a mask of 256 with i = 9 gives (256 >> 8) & 1 = 1, so the result is true.
        return getBit(adItemInfo.H().j(), i) == 1;
    }

    public static boolean hasFlag(b adItemInfo, int i) {
        return hasFlagOrDefault(adItemInfo, i, true);
    }

    public static boolean hasViewFlag(View view, b adItemInfo) {
        if (view != null) {
            // An Integer tag names the bit to test directly. Without one, the bit depends on
            // whether the view is an a, decided in hasClickFlag. A null view counts as flagged.
            return view.getTag() instanceof Integer ? hasFlag(adItemInfo, ((Integer) view.getTag()).intValue()) : hasClickFlag(view instanceof a, adItemInfo);
        }
        return true;
    }

    public static boolean hasClickFlag(boolean z, b adItemInfo) {
        // When n() is not 2 or the item is null, missing data defaults to true: bit 9 for a views,
        // bit 8 otherwise. When n() is 2, hasTypedFlag tests the same bits but defaults to false.
        if (adItemInfo == null || adItemInfo.n() != 2) {
            return z ? hasFlag(adItemInfo, 9) : hasFlag(adItemInfo, 8);
        }
        return hasTypedFlag(z, adItemInfo);
    }

    public static boolean hasTypedFlag(boolean z, b adItemInfo) {
        if (adItemInfo == null || adItemInfo.H() == null) {
            return false;
        }
        return z ? hasFlagOrDefault(adItemInfo, 9, false) : hasFlagOrDefault(adItemInfo, 8, false);
    }

    public static boolean hasSeventhFlag(b adItemInfo) {
        return hasFlag(adItemInfo, 7);
    }

    public static boolean hasSecondFlag(b adItemInfo) {
        return hasFlag(adItemInfo, 2);
    }

    public static boolean hasEighthFlag(b adItemInfo) {
        return hasFlag(adItemInfo, 8);
    }

    public static boolean hasFourthFlag(b adItemInfo) {
        return hasFlag(adItemInfo, 4);
    }

    public static boolean hasFirstFlag(b adItemInfo) {
        return hasFlag(adItemInfo, 1);
    }

    public static boolean hasThirdFlag(b adItemInfo) {
        return hasFlag(adItemInfo, 3);
    }

    public static boolean hasSixthFlag(b adItemInfo) {
        return hasFlag(adItemInfo, 6);
    }

    public static boolean hasFifthFlag(b adItemInfo) {
        return hasFlag(adItemInfo, 5);
    }

    // Returns bit number i2 (1-based) of i.
    private static int getBit(int i, int i2) {
        // Example: i = 0b101 with i2 = 3 gives (5 >> 2) & 1 = 1. Callers in this class pass 1
        // through 9.
        return (i >> (i2 - 1)) & 1;
    }
}
