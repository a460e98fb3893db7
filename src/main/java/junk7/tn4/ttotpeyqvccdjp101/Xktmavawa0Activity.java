/*
 * Calls scaleValue and then shows its layout when created; each static helper returns a fixed
 * literal regardless of arguments.
 */
package junk7.tn4.ttotpeyqvccdjp101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xktmavawa0Activity extends Activity {
    public static String buildCaption(){
        return "ucwxgwapjl";
    }

    /**
     * scale and key are ignored, so a null key does not throw.
     */
    public static float measureWidth(float scale, String key){
        return 0.038431287F;
    }

    /**
     * limit neither bounds nor scales the result, which is the same float every time.
     */
    public static float scaleValue(float limit){
        return 0.9278302F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.6894804F);
        setContentView(R.layout.junk7_tn4_ttotpeyqvccdjp101_activity_xktmavawa0);
    }
}
