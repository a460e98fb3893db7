/*
 * Calls timestampFor(false) and then sets the layout; timestampFor returns the same long constant
 * for true or false and reads no clock or state.
 */
package junk4.iela6.rbecelxyl65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlxee3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampFor(false);
        setContentView(R.layout.junk4_iela6_rbecelxyl65_activity_hlxee3);
    }

    public static long timestampFor(boolean enabled) {
        return 3879508380446512487L;
    }
}
