/*
 * Inflates one layout for its screen after calling computeToken with a float and a string. No
 * method reads its parameters: computeToken returns a fixed long and the other two static methods
 * return without doing anything.
 */
package junk8.cro8.lnpvgqoayinffj88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpgmdkh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is dropped, and since computeToken never reads its arguments the values
        // passed here have no effect.
        computeToken(0.75785804f, "uifhotho");
        setContentView(R.layout.junk8_cro8_lnpvgqoayinffj88_activity_fpgmdkh4);

    }

    public static long computeToken(float ratio, String request) {
        return 8326560726828718122L;
    }

    public static void clearBuffer() {
        return;
    }

    public static void pushRecord(String label, String score, double target) {
        return;
    }

}
