/*
 * An Android screen that sets its layout first and only then calls getTimeout, dropping its
 * constant result.
 */
package junk1.qy9.slwifr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Slrgkrl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qy9_slwifr85_activity_slrgkrl2);
        getTimeout();
    }
    /**
     * Returns a fixed negative long that is not computed from any state.
     */
    public static long getTimeout() {
                        return -804599821866215281L;
    }

}
