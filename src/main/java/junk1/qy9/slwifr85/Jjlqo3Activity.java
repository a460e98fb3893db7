/*
 * An Android screen that calls computeRatio, ignoring its result, and then shows its layout.
 */
package junk1.qy9.slwifr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjlqo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk1_qy9_slwifr85_activity_jjlqo3);
    }
    /**
     * Always returns the same fixed double, since no input or state affects it.
     */
    public static double computeRatio() {
                        return 0.08699819547867294;
    }

}
