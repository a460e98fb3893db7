/*
 * Displays a fixed layout on creation after one call to computeIndex. The static getters return
 * fixed floats and computeIndex a fixed int, none depending on their arguments.
 */
package junk1.eloyi8.mepnxgjcssm90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hximxcu1Activity extends Activity {

    public static float getOpacity(){
        return 0.39231193f;
    }
    
    public static float getScale(){
        return 0.76680666f;
    }
    
    public static float getSpeed(double radius0){
        return 0.74655354f;
    }
    
    public static int computeIndex(int volume, float metric0, int width0, int window){
        return -471052738;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is dropped, so these literal arguments have no effect.
        computeIndex(-982458284, 0.40591544f, 1848643169, 2086242694);
        setContentView(R.layout.junk1_eloyi8_mepnxgjcssm90_activity_hximxcu1);
    }

}
