/*
 * Inflates the layout in onCreate and then calls isVisible, discarding its result. Both predicates
 * return true regardless of their arguments.
 */
package junk8.acmvcd2.vhdwkpcvfabsm1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iowshwoo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_acmvcd2_vhdwkpcvfabsm1_activity_iowshwoo6);
        isVisible(0.9349224131684605,true,true,7529030488732218805L);
    }
    /**
     * Yields true even for a negative index or a null label, because no argument is examined.
     */
    public static boolean isHighlighted(int index, float weight, String label) {
        return true;
    }
    public static boolean isVisible(double ratio, boolean flagA, boolean flagB, long count) {
        return true;
    }
}
