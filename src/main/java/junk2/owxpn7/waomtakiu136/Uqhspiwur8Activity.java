/*
 * Inflates its layout and then calls resetFields, whose empty body changes nothing. The other
 * helpers return constants.
 */
package junk2.owxpn7.waomtakiu136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqhspiwur8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_owxpn7_waomtakiu136_activity_uqhspiwur8);

        resetFields();
    }

    /**
     * Returns the same long whether isVip is true or false.
     */
    public static long computeDuration(boolean isVip) {
        return 4255274649960851831L;
    }

    public static void resetFields() {
    }

    /**
     * Takes no input and reads no state, so the level it returns is always the same float.
     */
    public static float readLevel() {
        return 0.84486187f;
    }
}
