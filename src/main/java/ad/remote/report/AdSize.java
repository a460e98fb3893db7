/*
 * Defines banner dimensions as value objects over AdReportUtils, with named presets and special
 * codes: width -1 with height -2 is a smart banner, -3 with -4 is fluid, and 0x0 is invalid.
 * Factory methods derive a height for a given width from two helper calls and fall back to
 * INVALID. toString names the special cases and renders the others as WIDTHxHEIGHT, and hashCode
 * is taken from that string.
 */
package ad.remote.report;

import android.content.Context;

import app.meta2.ApiMarker;

import com.huawei.openalliance.ad.utils.c;

@ApiMarker
public class AdSize extends AdReportUtils {

    @ApiMarker
    public static final AdSize BANNER_160_600 = new AdSize(160, 600);

    @ApiMarker
    public static final AdSize BANNER_300_250 = new AdSize(300, 250);

    @ApiMarker
    public static final AdSize BANNER_320_50 = new AdSize(320, 50);

    @ApiMarker
    public static final AdSize BANNER_320_100 = new AdSize(320, 100);

    @ApiMarker
    public static final AdSize BANNER_360_144 = new AdSize(360, 144);

    @ApiMarker
    public static final AdSize BANNER_360_57 = new AdSize(360, 57);

    @ApiMarker
    public static final AdSize BANNER_468_60 = new AdSize(468, 60);

    @ApiMarker
    public static final AdSize BANNER_728_90 = new AdSize(728, 90);

    @ApiMarker
    public static final AdSize FLUID = new AdSize(-3, -4);

    @ApiMarker
    public static final AdSize INVALID = new AdSize(0, 0);

    @ApiMarker
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    @ApiMarker
    public AdSize(int width, int height) {
        super(width, height);
    }

    @ApiMarker
    public static AdSize getLandscapeAdSize(Context context, int adWidth) {
        return createAdSize(context, adWidth, 1);
    }

    @ApiMarker
    public static AdSize getPortraitAdSize(Context context, int adWidth) {
        return createAdSize(context, adWidth, 0);
    }

    /**
     * i is 1 for landscape, 0 for portrait and 2 for square, going by the three public callers. A
     * zero from c.V returns the shared INVALID instance before c.Code is ever called.
     */
    private static AdSize createAdSize(Context context, int adWidth, int i) {
        int V = c.V(context, i);
        if (V == 0) {
            return INVALID;
        }
        return new AdSize(adWidth, c.Code(adWidth, V));
    }

    @ApiMarker
    public static AdSize getSquareAdSize(Context context, int adWidth) {
        return createAdSize(context, adWidth, 2);
    }

    @Override
    @ApiMarker
    public final int getHeight(Context context) {
        return super.getHeight(context);
    }

    @Override
    @ApiMarker
    public final int getWidth(Context context) {
        return super.getWidth(context);
    }

    @Override
    @ApiMarker
    public final int getWidth() {
        return super.getWidth();
    }

    @Override
    @ApiMarker
    public final int getHeight() {
        return super.getHeight();
    }

    private boolean isSmartBanner() {
        return width == -1 && height == -2;
    }

    @ApiMarker
    public final boolean isFluid() {
        return width == -3 && height == -4;
    }

    private boolean isInvalid() {
        return width == 0 && height == 0;
    }

    /**
     * True for any width of -1, so a size such as -1x50 counts as full width without being a smart
     * banner.
     */
    @ApiMarker
    public final boolean isFullWidth() {
        return width == -1;
    }

    @ApiMarker
    public final boolean isAutoHeight() {
        return height == -2;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Derived from toString, so equal text gives equal hashes; e.g. a new AdSize(-1, -2) and
     * SMART_BANNER both hash "smart_banner".
     */
    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        if (isFluid()) {
            return "fluid";
        }
        if (isSmartBanner()) {
            return "smart_banner";
        }
        if (isInvalid()) {
            return "invalid";
        }
        String str;
        // Reached only when no whole special case matched: e.g. -1x50 prints FULL_WIDTHx50 and
        // 320x-2 prints 320xAUTO_HEIGHT.
        if (isFullWidth()) {
            str = "FULL_WIDTH";
        } else {
            str = String.valueOf(width);
        }
        String str2;
        if (isAutoHeight()) {
            str2 = "AUTO_HEIGHT";
        } else {
            str2 = String.valueOf(height);
        }
        return (str + "x") + str2;
    }
}
