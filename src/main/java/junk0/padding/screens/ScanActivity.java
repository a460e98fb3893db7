package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScanActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The formatted string is dropped, and formatResult ignores replicas, code and power.
        formatResult(0.45988543939865256, 5504739278476299142L, 7131105762604798065L);

        setContentView(R.layout.junk0_jdtkg1_awnrq67_activity_yhbtpvd0);
    }

    /**
     * Every provider, null included, is reported as invalid.
     */
    public static boolean isValidCode(String provider){
        return false;
    }

    public static long scanTimeout(){
        return 2119599941966040558L;
    }

    public static String formatResult(double replicas, long code, long power){
        return "ifmlvw";
    }

    /**
     * The body is empty, so no scan begins and no timeout applies.
     */
    public static void startScan(){

    }

    /**
     * Returns the same code for any expiration, limit, target and duration.
     */
    public static String resultCode(float expiration, int limit, long target, int duration){
        return "orttgndt";
    }
}
