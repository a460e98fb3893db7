/*
 * Screen that inflates one layout after calling syncProgress, which ignores its index, id and text
 * and returns a fixed double that onCreate discards.
 */
package junk5.pqvu4.yctgvyavblsxfv124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydsbvv4Activity extends Activity {

    public static double syncProgress(int index, long id, String text) {
        return 0.3541116099645165;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncProgress(1880201225, -517954018885188333L, "qeedwy");
        setContentView(R.layout.junk5_pqvu4_yctgvyavblsxfv124_activity_ydsbvv4);
    }
}
