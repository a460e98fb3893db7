/*
 * An Android screen whose onCreate calls an empty static helper and then sets its layout.
 */
package junk3.ljgux2.xvqetelj9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dakuyo4Activity extends Activity {
    /**
     * Does nothing with the adjustment, so any float, including NaN, is accepted.
     */
    public static void applyOffset(float adjustment) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dakuyo4Activity.this.applyOffset(0.7857507f);
        setContentView(R.layout.junk3_ljgux2_xvqetelj9_activity_dakuyo4);
    }
}
