/*
 * Screen that inflates one layout after calling themeSeed. That helper returns the same long
 * whether the flag is true or false, so the discarded result affects nothing.
 */
package junk5.pqvu4.yctgvyavblsxfv124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obkeecn0Activity extends Activity {

    public static long themeSeed(boolean flag) {
        return 4885350838914108824L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeSeed(false);
        setContentView(R.layout.junk5_pqvu4_yctgvyavblsxfv124_activity_obkeecn0);
    }
}
