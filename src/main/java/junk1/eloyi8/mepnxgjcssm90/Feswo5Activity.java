/*
 * Displays a fixed layout on creation and calls neither static helper; getThreshold returns a
 * constant double and setStep has an empty body.
 */
package junk1.eloyi8.mepnxgjcssm90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feswo5Activity extends Activity {

    public static double getThreshold(boolean message){
        return 0.07333976215329974d;
    }
    
    public static void setStep(float pitch0, int resolution0, int score, long count){;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_eloyi8_mepnxgjcssm90_activity_feswo5);
    }

}
