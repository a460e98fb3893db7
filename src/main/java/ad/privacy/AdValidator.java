/*
 * Decides whether an ad item can be shown. isValidAd rejects a null item, a null c() result or an
 * F() of 0, then passes H() to isValidMaterial. That method needs five non-empty strings, a
 * positive r() and a non-empty o() collection.
 */
package ad.privacy;

import android.text.TextUtils;

import com.vivo.ad.model.b;
import com.vivo.ad.model.t;

public class AdValidator {

    public static boolean isValidAd(b itemInfo) {
        if (itemInfo == null || itemInfo.c() == null) {
            return false;
        }
        if (itemInfo.c().F() == 0) {
            return false;
        }


        return isValidMaterial(itemInfo.H());
    }

    private static boolean isValidMaterial(t material) {
        if (material == null) {
            return false;
        }
        if (TextUtils.isEmpty(material.e())) {
            return false;
        }
        if (TextUtils.isEmpty(material.h())) {
            return false;
        }
        if (TextUtils.isEmpty(material.p())) {
            return false;
        }
        if (TextUtils.isEmpty(material.t())) {
            return false;
        }
        if (TextUtils.isEmpty(material.b())) {
            return false;
        }
        if (material.r() <= 0L) {
            return false;
        }
        // The null test runs first, so size() is never called on a missing collection.
        return material.o() != null && material.o().size() > 0;
    }
}
