/*
 * Activity that inflates one layout after calling isPaid, which returns false every time.
 */
package junk4.esqpb7.wqlrcwbxmiwl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtyrouhn5Activity extends Activity {
    public static boolean isPaid() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isPaid has no parameters or state, so this call does not change the screen.
        isPaid();
        setContentView(R.layout.junk4_esqpb7_wqlrcwbxmiwl48_activity_qtyrouhn5);
    }
}
