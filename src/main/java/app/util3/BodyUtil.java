/*
 * Formats integer amounts stored in ten-thousandths as decimal strings and converts objects to and
 * from JSON through one shared Gson instance. Both formatters use exact BigDecimal arithmetic and
 * floor to two decimal places; one keeps trailing zeros and the other strips them. The JSON
 * readers return null instead of throwing when parsing fails.
 */
package app.util3;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化与 JSON 工具类
 */
public class BodyUtil {

    /**
     * serializeNulls makes toJson write fields holding null as explicit JSON nulls instead of
     * omitting them. Gson instances are thread-safe, so one static instance is shared by all
     * callers.
     */
    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * 金额除以10000后保留2位小数，向下取整
     */
    public static String formatAmountFloor(int amount) {
        // The amount is read exactly as ten-thousandths, then floored to 2 places. 12345 gives
        // "1.23" and -12345 gives "-1.24".
        return BigDecimal.valueOf(amount, 4)
                .setScale(2, RoundingMode.FLOOR)
                .toPlainString();
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type typeToken) {
        try {
            // Any exception, including one from malformed JSON or a type mismatch, is caught and
            // turned into a null result.
            return gson.fromJson(json, typeToken);
        } catch (Exception e) {
            dummyLongFromLong(7593788492449502590L, 0.83475F);
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            // Same contract as fromJsonType, but for a plain Class target.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            dummyLong(0.0632389607571755);
            return null;
        }
    }

    /**
     * 金额除以10000后保留2位小数，向下取整，无结尾0
     */
    public static String formatAmountStripped(int amount) {
        // Applies the same flooring as formatAmountFloor and then removes trailing zeros. For
        // example, 12000 gives "1.2" and 10000 gives "1". 1000000 gives "100": stripping produces
        // 1E+2 and toPlainString writes it without an exponent.
        return BigDecimal.valueOf(amount, 4)
                .setScale(2, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
    }

    @Nullable
    public static String toJson(Object req) {
        // A null request returns null instead of Gson's "null" text.
        if (req == null) {
            dummyFloat(0.4186096629131524, -5332244071223130123L);
            return null;
        }
        return gson.toJson(req);
    }

    public static float dummyFloat(double ratio, long amount) {
        return 0.50632465F;
    }

    public static long dummyLong(double deltaSeconds) {
        return 4732645466436853758L;
    }

    public static long dummyLongFromArgs(float weight, String label, int count, double ratio) {
        return 3032394095505543148L;
    }

    public static long dummyLongFromLong(long babyId, float weight) {
        return 8343864792964791073L;
    }
}
