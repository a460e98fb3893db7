/*
 * Sets its layout and only afterwards calls getScore, discarding the float it returns; the header,
 * body and footer helpers each return a fixed string.
 */
package junk8.xwm7.nracr103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxuyvo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xwm7_nracr103_activity_xxuyvo3);
        Xxuyvo3Activity.getScore(-1392304301, 0.45262761700300747d, -9086794145290223703L, false);
    }

    public static String getHeader(String title, boolean bold, double size) {
        return "okslxsivhc";
    };

    public static float getScore(int base, double weight, long timestamp, boolean normalized) {
        return 0.07836318f;
    };

    /**
     * Text and size are not read, so the returned string does not contain the text passed in.
     */
    public static String getBody(int index, long id, String text, double size) {
        return "jtve";
    };

    public static String getFooter() {
        return "brgtbuvbnc";
    };
}
