/*
 * Activity that calls buildToken, then sets its layout. The three static helpers return fixed
 * values whatever their arguments are, and the class has no fields.
 */
package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the four numbers reach the result, so buildToken returns the same string for
        // them.
        buildToken(0.6097860580649387, 0.72120297f, 0.2490537273382467, 0.20414575051113915);
        setContentView(R.layout.junk6_wrn3_qdgedrvxqfkmc10_activity_qpoitbqy2);
    }

    // ============ random junk methods ============ 
    public static long fixedTicks() {return -7239867651843505377L;}
    public static String buildToken(double exclude,float rate,double value,double id) {return "qhsxsvqa";}
    public static float scoreOf(double text) {return 0.8062254f;}

}
