/*
 * Inflates its layout after calling trackUsage, which has an empty body, so creation does nothing
 * beyond showing the view.
 */
package junk7.wg0.wgdofxkiyiu47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckfpwnqui3Activity extends Activity {
    /**
     * delta and amount are not formatted; the same string literal is returned each time.
     */
    public static String formatCode(float delta, double amount){
        return "qbffifrvyy";
    }

    /**
     * No clock is read; the stamp is a fixed negative constant.
     */
    public static long readStamp(){
        return -5196047053208735839L;
    }

    public static double scaleAmount(double marker){
        return 0.43770510675033847;
    }

    /**
     * id is neither stored nor sent anywhere.
     */
    public static void trackUsage(long id){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackUsage(9060148761243965107L);
        setContentView(R.layout.junk7_wg0_wgdofxkiyiu47_activity_ckfpwnqui3);
    }
}
