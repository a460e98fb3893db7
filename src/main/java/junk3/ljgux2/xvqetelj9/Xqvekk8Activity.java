/*
 * An Android screen whose onCreate calls cartTotal and then sets its layout.
 */
package junk3.ljgux2.xvqetelj9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqvekk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xqvekk8Activity.this.cartTotal(false, false, -581959718, 1163434282);
        setContentView(R.layout.junk3_ljgux2_xvqetelj9_activity_xqvekk8);
    }

    /**
     * Returns the same long whatever the flags and ints are, so it computes no total from them.
     */
    public static long cartTotal(boolean approx, boolean others, int labels, int ipAddress) {
        return 6387541028018327980L;
    }
}
