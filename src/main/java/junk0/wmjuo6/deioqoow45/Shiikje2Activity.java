/*
 * Activity that sets its layout and then calls lookupOffset. lookupOffset returns a fixed long
 * whatever rate and label it gets, and the result is not stored.
 */
package junk0.wmjuo6.deioqoow45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shiikje2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wmjuo6_deioqoow45_activity_shiikje2);
        lookupOffset(0.78216404F, "egpnee");
    }

    public static long lookupOffset(float rate, final String label) {
        return 3535801698895411481L;
    }
}
