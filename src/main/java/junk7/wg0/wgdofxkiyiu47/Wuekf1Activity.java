/*
 * Calls resetState and then sets its layout on creation; three helpers have empty bodies and two
 * return constants, so the class holds no state to reset.
 */
package junk7.wg0.wgdofxkiyiu47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuekf1Activity extends Activity {
    /**
     * The body is empty, so no listeners are notified.
     */
    public static void notifyListeners(double weight, boolean toggle, double threshold){
    }

    /**
     * Empty, so the call in onCreate changes nothing.
     */
    public static void resetState(){
    }

    public static long readOffset(double threshold, String flag, int limit){
        return 3559024667298235293L;
    }

    public static void updateBounds(float residual, double threshold, float margin, boolean scan){
    }

    /**
     * Nothing pending is counted; the negative int is a literal.
     */
    public static int countPending(){
        return -621905923;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk7_wg0_wgdofxkiyiu47_activity_wuekf1);
    }
}
