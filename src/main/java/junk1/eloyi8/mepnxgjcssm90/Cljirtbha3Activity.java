/*
 * Displays a fixed layout on creation after calling getFactor, which returns the same float
 * whatever weight1 is; the result is dropped.
 */
package junk1.eloyi8.mepnxgjcssm90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cljirtbha3Activity extends Activity {

    public static float getFactor(float weight1){
        return 0.6063391f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(0.19041055f);
        setContentView(R.layout.junk1_eloyi8_mepnxgjcssm90_activity_cljirtbha3);
    }

}
