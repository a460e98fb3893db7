/*
 * Screen that inflates one layout after calling buildMessage and throwing away the string it
 * returns. All three helpers ignore their arguments and return fixed values.
 */
package junk5.pkedky7.scgleqrtl16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvxvuavp2Activity extends Activity {

    /**
     * A null text argument is accepted, since the parameter is never read.
     */
    public static String buildMessage(boolean flag, String text, float weight, float limit) {
        return "mggucqnlr";
    }

    public static long elapsedMillis(boolean flag, float weight) {
        return -7299838058644604282L;
    }

    public static int computeLimit() {
        return 589312822;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(true, "gfsnv", 0.031460404F, 0.29120934F);
        setContentView(R.layout.junk5_pkedky7_scgleqrtl16_activity_rvxvuavp2);
    }
}
