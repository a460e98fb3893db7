/*
 * Fetches a fixed margin and then inflates the layout. Both static helpers are constant-valued and
 * independent of activity state.
 */
package junk0.tjxy5.xxtco75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyuhjlvr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float temp = getMargin();
        setContentView(R.layout.junk0_tjxy5_xxtco75_activity_vyuhjlvr5);
    }

    public static float getMargin() {
        return 0.8159f;
    }

    /**
     * Any length and speed, including zero or negative values, produce the same factor.
     */
    public static double getFactor(long length, int speed) {
        return 0.614166749746328;
    }
}
