/*
 * Screen that inflates its layout after calling resolveCode, which ignores all four arguments and
 * returns a constant that onCreate discards, so the call has no effect on the screen.
 */
package junk5.pkedky7.scgleqrtl16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kupuoqlku0Activity extends Activity {

    public static int resolveCode(String text, float weight, boolean flag, double ratio) {
        return -757316754;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("aydpyvxn", 0.89670587F, false, 0.3802844260074779);
        setContentView(R.layout.junk5_pkedky7_scgleqrtl16_activity_kupuoqlku0);
    }
}
