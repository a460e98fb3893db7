/*
 * Static, stateless layout helpers for ads. They parse a "[a,b,c,d]" string into a k with unit
 * conversion, scale an ad's requested width against the device's max size with a per-type preset
 * minimum, and read the clickArea entry from a target's raw JSON.
 */
package app.style2;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.ad.model.k;

import org.json.JSONObject;

import ad.privacy.DensityUtils;
import ad.privacy.ScreenUtils;

import helper.DownloadDatabase;
import helper.ByteCodec;

import engine.VafEngine;
import engine.VafViewBuilder;

import virtualview.AdTarget;

import jsonutil.Defaults;

import app.common.VvLog;

import ad.loader2.AdParams;

public final class DynamicStyleUtil {
    private static final String TAG = "DynamicStyleUtil";

    /**
     * Returns null for null input, missing brackets, a count other than four, or any value that
     * fails to parse. E.g. "[1,2,3,]" splits into three parts, since split drops trailing empty
     * strings, and is rejected.
     */
    public static k parseRectStyle(final VafViewBuilder builder, final String value) {
        if (value == null) {
            return null;
        }
        String v = value.trim();
        if (!v.startsWith("[") || !v.endsWith("]")) {
            VvLog.error(TAG, "no match []");
            return null;
        }

        v = v.substring(1, v.length() - 1);
        String[] vArray = v.split(",");
        if (vArray.length != 4) {
            VvLog.error(TAG, "length invalidate:" + vArray.length);
            return null;
        }
        float[] vFloatArray = new float[vArray.length];
        int index = 0;
        // "px" values are taken as is, "rp" and unitless values are converted
        try {
            // index is declared outside the loop so that, if parsing throws, it stops short of
            // vArray.length and the check below rejects the input.
            for (; index < vArray.length; index++) {
                // E.g. "[10px,2rp,3,4]": 10 is kept, 2 goes through the engine's dpToPx, and 3 and
                // 4 go through convertDp.
                if (vArray[index].endsWith("px")) {
                    vFloatArray[index] = Float.parseFloat(vArray[index].substring(0, vArray[index].length() - 2));
                } else if (vArray[index].endsWith("rp")) {
                    vFloatArray[index] = dpToPx(builder, Float.parseFloat(vArray[index].substring(0, vArray[index].length() - 2)));
                } else {
                    vFloatArray[index] = DownloadDatabase.convertDp(Float.parseFloat(vArray[index]));
                }
            }
        } catch (Exception e) {

        }

        if (index != vArray.length) {
            return null;
        }
        k rectStyle = new k();
        rectStyle.c(vFloatArray[0]);
        rectStyle.d(vFloatArray[1]);
        rectStyle.e(vFloatArray[2]);
        rectStyle.a(vFloatArray[3]);
        return rectStyle;
    }

    /**
     * Without a builder or engine the dp value is only truncated, e.g. 2.7 becomes 2.
     */
    public static int dpToPx(final VafViewBuilder builder, final double dp) {
        if (builder == null) {
            return (int) dp;
        }
        VafEngine engine = builder.getEngine();
        return engine != null ? engine.dpToPx(dp) : (int) dp;
    }

    /**
     * Returns 1 when an argument is null or the max size is 0, which also keeps the final division
     * from dividing by zero.
     */
    public static float getScaleRatio(final AdParams adParams,
                                      final Context context, final int type) {
        if (adParams == null || context == null) {
            return 1;
        }

        int screenWidth = ScreenUtils.getScreenWidth(context);
        int maxSize = DensityUtils.getMaxSize(context, screenWidth);
        if (maxSize == 0) {
            return 1;
        }

        int[] presetSize = getPresetSize(type);

        // 360 is used when no width is given
        int width = 360;
        if (adParams != null && adParams.getWidth() != -1) {
            width = adParams.getWidth();
        }

        // E.g. maxSize 400 and no width gives 360/400 = 0.9. Type 0, width 100 and maxSize 200
        // raise the width to 240, giving 1.2, so the ratio can exceed 1.
        if (width > maxSize) {
            width = maxSize;
        } else if (width < presetSize[0]) {
            width = presetSize[0];
        }

        return width / (float) maxSize;
    }

    /**
     * Index 0 is the minimum width used by getScaleRatio; types not listed, such as 0, get the
     * {240, 210} default. A fresh array is returned on each call.
     */
    public static int[] getPresetSize(final int type) {
        int[] sizeArray = {240, 210};
        switch (type) {
            case 1:
                sizeArray = new int[]{240, 173};
                break;
            case 2:
                sizeArray = new int[]{240, 125};
                break;
            case 3:
                sizeArray = new int[]{240, 100};
                break;
            case 4:
                sizeArray = new int[]{240, 100};
                break;
            case 5:
                sizeArray = new int[]{240, 210};
                break;
            case 6:
                sizeArray = new int[]{240, 210};
                break;
            case 7:
                sizeArray = new int[]{131, 292};
                break;

        }
        return sizeArray;
    }

    /**
     * Returns an empty string for a null target, for empty or encoded raw JSON, or for JSON that
     * fails to parse.
     */
    public static String getClickAreaJson(final AdTarget adTarget) {
        if (adTarget == null) {
            return "";
        }

        String rawJson = adTarget.getRawJson();
        if (TextUtils.isEmpty(rawJson) || ByteCodec.isEncoded(rawJson)) {
            return "";
        }

        try {
            JSONObject jsonObject = new JSONObject(rawJson);
            return Defaults.getString("clickArea", jsonObject);
        } catch (Exception e) {
            return "";
        }
    }
}
