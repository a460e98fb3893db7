/*
 * Calls buildMessage and discards the returned string before inflating the layout.
 */
package junk2.owxpn7.waomtakiu136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prhwjbcv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildMessage(false, 0.6442868877328105d, -1980371123);

        setContentView(R.layout.junk2_owxpn7_waomtakiu136_activity_prhwjbcv1);
    }

    /**
     * Visible, priority and retries are not read, so the negative retries value passed from
     * onCreate returns the same string as any other value.
     */
    public static String buildMessage(boolean visible, double priority, int retries) {
        return "sqgkjqen";
    }
}
