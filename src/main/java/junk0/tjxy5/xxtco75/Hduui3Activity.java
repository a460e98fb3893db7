/*
 * Sets the activity's layout first and only then calls a static check, which reports true for
 * every input.
 */
package junk0.tjxy5.xxtco75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hduui3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tjxy5_xxtco75_activity_hduui3);

        // isReady yields true for any timestamp and weight, including negative values like this
        // one.
        boolean result = isReady(-531374483, 1308851014153395496L);
    }

    public static boolean isReady(int timestamp, long weight) {
        return true;
    }
}
