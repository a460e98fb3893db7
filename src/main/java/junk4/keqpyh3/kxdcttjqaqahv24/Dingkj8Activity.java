/*
 * Calls isEmptyName, then inflates the layout; isEmptyName returns false for every name, including
 * an empty string or null, since it never reads the argument.
 */
package junk4.keqpyh3.kxdcttjqaqahv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dingkj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEmptyName("dxx");

        setContentView(R.layout.junk4_keqpyh3_kxdcttjqaqahv24_activity_dingkj8);
    }

    public static boolean isEmptyName(String name) {
        return false;
    }
}
