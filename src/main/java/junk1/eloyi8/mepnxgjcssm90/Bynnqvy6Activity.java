/*
 * Displays a fixed layout on creation, then calls computeLevel and discards its constant result;
 * setLevel has an empty body, so neither helper changes any state.
 */
package junk1.eloyi8.mepnxgjcssm90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bynnqvy6Activity extends Activity {

    public static int computeLevel(float text, double radius0, boolean interval0){
        return -754265394;
    }
    
    public static void setLevel(int scale0){;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_eloyi8_mepnxgjcssm90_activity_bynnqvy6);
        computeLevel(0.56027603f, 0.077797057489144, false);
    }

}
