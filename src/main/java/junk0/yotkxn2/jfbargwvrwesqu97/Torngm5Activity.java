/*
 * Activity that sets its layout and then calls setDeadline with a fixed time. setDeadline's body
 * is empty, so no deadline is kept.
 */
package junk0.yotkxn2.jfbargwvrwesqu97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Torngm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yotkxn2_jfbargwvrwesqu97_activity_torngm5);
        setDeadline(-7974768490659061868L);
    }

    public static void setDeadline(long time) {
    }
}
