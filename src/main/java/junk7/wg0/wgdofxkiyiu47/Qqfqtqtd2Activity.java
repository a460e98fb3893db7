/*
 * Calls composeMessage before setting its layout and drops the returned string; all five helpers
 * return literals.
 */
package junk7.wg0.wgdofxkiyiu47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqfqtqtd2Activity extends Activity {
    /**
     * delay causes no wait, and the answer is false for any enabled flag or steps count.
     */
    public static boolean checkAccess(boolean enabled, long delay, int steps){
        return false;
    }

    /**
     * seed is not scaled; the same float is returned.
     */
    public static float scaleDown(double seed){
        return 0.2899999F;
    }

    /**
     * No permission is queried, so the result is false on every call.
     */
    public static boolean hasPermission(){
        return false;
    }

    public static float combineScores(float bonus, String text, String marker){
        return 0.9253841F;
    }

    /**
     * text, limit, skip and factor do not appear in the result.
     */
    public static String composeMessage(String text, double limit, boolean skip, double factor){
        return "kcxnjqwy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeMessage("xmhqmnhhsn", 0.7150268005007558, true, 0.9495427787012108);
        setContentView(R.layout.junk7_wg0_wgdofxkiyiu47_activity_qqfqtqtd2);
    }
}
