/*
 * Activity whose onCreate only loads its layout; isRunning returns true regardless of the active
 * flag, size or intensity passed to it.
 */
package junk9.goy7.xadpipldbjmf76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxabxff0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_goy7_xadpipldbjmf76_activity_uxabxff0);
    }

public static boolean isRunning(boolean active, long size, float intensity){
    return true;
}
}
