/*
 * An Android screen that calls toTicks with a fixed double before setting its layout and ignores
 * the result.
 */
package junk1.rei7.ditntpsqq141;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdvebxdi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.8167386751712516);
        setContentView(R.layout.junk1_rei7_ditntpsqq141_activity_rdvebxdi1);
    }
    /**
     * No conversion happens: the index argument is ignored and a constant long is returned.
     */
    public static long toTicks(double index) {
                        return 6419542587456438215L;
    }

}
