/*
 * Displays a fixed layout when the activity starts; each static helper returns a constant and
 * ignores its arguments.
 */
package junk1.cx0.tissgi73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axfhe1Activity extends Activity {

    public static boolean checkToken(long temperature0, String pitch){
        return true;
    }
    
    public static float getRatio(float size0, boolean altitude0, String base){
        return 0.4757508f;
    }
    
    public static String buildLabel(int opacity, int target0, double progress, long depth){
        return "ogxmolgmv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label string is discarded, so these literal arguments have no effect on the content
        // view set next.
        buildLabel(1684074392, -417215143, 0.4567916659009347, -4592907327072571629L);
        setContentView(R.layout.junk1_cx0_tissgi73_activity_axfhe1);
    }

}
