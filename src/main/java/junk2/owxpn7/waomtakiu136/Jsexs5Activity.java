/*
 * Calls computeDistance with fixed arguments and ignores the result, then inflates the layout.
 * Each static helper returns one constant and reads none of its parameters, so results never
 * change from one call to the next.
 */
package junk2.owxpn7.waomtakiu136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsexs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDistance(0.12588692f,
                -4472543288077361998L,
                "uwo",
                0.894042474987012d);
        setContentView(R.layout.junk2_owxpn7_waomtakiu136_activity_jsexs5);
    }

    public static double computeScore(double value, long weight, long threshold) {
        return 0.14977220329219953d;
    }

    public static String buildTitle(double size, float depth, float width) {
        return "hocel";
    }

    /**
     * Size, volume, material and weight are not read, so a null material or a zero size still
     * returns the same positive double.
     */
    public static double computeDistance(float size, long volume, String material, double weight) {
        return 0.8125713354501471d;
    }

    public static String getSummary() {
        return "pjysccen";
    }

    /**
     * Returns one fixed string for every seg and name.
     */
    public static String buildLabel(int seg, long name) {
        return "qhttmfjlf";
    }
}
