/*
 * Calls nameText, which returns one fixed string and keeps no state, then inflates the activity
 * layout.
 */
package junk4.keqpyh3.kxdcttjqaqahv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fknpum3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameText();

        setContentView(R.layout.junk4_keqpyh3_kxdcttjqaqahv24_activity_fknpum3);
    }

    public static String nameText() {
        return "gngpa";
    }
}
