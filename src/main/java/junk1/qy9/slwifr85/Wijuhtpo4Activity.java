/*
 * An Android screen that calls sendMessage with fixed values before setting its layout;
 * sendMessage has an empty body, so nothing is sent or stored.
 */
package junk1.qy9.slwifr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wijuhtpo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage("oii", 22279416472136862L, "qchbqukjw", false);
        setContentView(R.layout.junk1_qy9_slwifr85_activity_wijuhtpo4);
    }
    public static void sendMessage(String ratio, long flag, String count, boolean guest) {

    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String getLabel() {
                        return "huiwpwytg";
    }

}
