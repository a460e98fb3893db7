/*
 * Reads a constant tag, then sets the activity's layout. Neither static helper reads or writes any
 * field.
 */
package junk0.tjxy5.xxtco75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgkbyeyl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        java.lang.String temp = getTag();
        setContentView(R.layout.junk0_tjxy5_xxtco75_activity_pgkbyeyl4);
    }

    /**
     * Returns the same string literal on every call.
     */
    public static java.lang.String getTag() {
        return "rgvt";
    }

    public static void recordTimestamp(long key) {
        // No-op
    }
}
