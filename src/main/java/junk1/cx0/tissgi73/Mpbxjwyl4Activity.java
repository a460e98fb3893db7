/*
 * Displays a fixed layout on creation, then calls isVisible with literal values and discards its
 * false result. Every static helper returns a constant and ignores its parameters.
 */
package junk1.cx0.tissgi73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpbxjwyl4Activity extends Activity {

    public static double computeWeight(boolean step, int reference0, double buffer0){
        return 0.885237270410068d;
    }
    
    public static double scaleValue(double limit0){
        return 0.003166862384332725d;
    }
    
    public static boolean isVisible(boolean quality, double resolution0){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cx0_tissgi73_activity_mpbxjwyl4);
        // Runs after setContentView, so the layout is already in place, and the result does not
        // alter it.
        isVisible(false, 0.15290285937392956);
    }

}
