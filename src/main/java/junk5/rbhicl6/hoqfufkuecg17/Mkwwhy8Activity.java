/*
 * Shows one screen from a layout resource. checkEnabled always returns false whatever its
 * arguments, and onCreate calls it before setting the view without using the result.
 */
package junk5.rbhicl6.hoqfufkuecg17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkwwhy8Activity extends Activity {

    public static boolean checkEnabled(float threshold, long id, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEnabled(0.31620812f,-1572119879645395390L,false);
        setContentView(R.layout.junk5_rbhicl6_hoqfufkuecg17_activity_mkwwhy8);
    }

}
