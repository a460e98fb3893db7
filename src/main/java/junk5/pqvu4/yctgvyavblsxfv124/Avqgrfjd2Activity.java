/*
 * Screen that inflates one layout after calling isPremium, which always returns false. The result
 * is discarded, so nothing on the screen depends on it.
 */
package junk5.pqvu4.yctgvyavblsxfv124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avqgrfjd2Activity extends Activity {

    public static boolean isPremium() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPremium();
        setContentView(R.layout.junk5_pqvu4_yctgvyavblsxfv124_activity_avqgrfjd2);
    }
}
