/*
 * Result code constants whose names carry their own values, plus getPrefix and computeScore, which
 * return fixed values whatever arguments they get.
 */
package app.constants;

public class ResultCodes {
    public static final int RESULT_CODE_20010 = 20010;
    public static final int RESULT_CODE_20011 = 20011;
    public static final int RESULT_CODE_20012 = 20012;
    public static final int RESULT_CODE_20013 = 20013;
    public static final int RESULT_CODE_20014 = 20014;
    public static final int RESULT_CODE_20015 = 20015;

    public static String getPrefix(boolean z) {
        return "perd";
    }

    public static double computeScore(String str, float f, float f2) {
        return 0.8373269600258135;
    }
}
