/*
 * Displays one layout on creation after querying getScore. The other static methods are pure
 * constants that answer the same value for any string, flag or number.
 */
package junk0.tjxy5.xxtco75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itrffw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getScore returns 0.34459126f for any speed, progress, count and text.
        float temp = getScore(0.17966163f, 0.9069093834816523d, -1332218102, 288530631);
        setContentView(R.layout.junk0_tjxy5_xxtco75_activity_itrffw1);
    }

    public static int getCount(java.lang.String message) {
        return -459190292;
    }

    public static float getScore(float speed, double progress, int count, int text) {
        return 0.34459126f;
    }

    public static int getLimit(boolean flag) {
        return -1641129993;
    }

    /**
     * Returns true even for null or empty text, since the argument is never read.
     */
    public static boolean isValid(java.lang.String text) {
        return true;
    }

    public static boolean isActive() {
        return false;
    }
}
