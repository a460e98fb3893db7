/*
 * An Android screen that calls sortOrder once during creation and then sets its layout.
 */
package junk3.ljgux2.xvqetelj9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ialyy1Activity extends Activity {
    /**
     * Returns the same int for any arguments, including a null key.
     */
    public static int sortOrder(float pool, long data, String key, float tolerance) {
        return 1947763909;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ialyy1Activity.this.sortOrder(0.38734978f, 1835446492483067019L, "yamn", 0.43699276f);
        setContentView(R.layout.junk3_ljgux2_xvqetelj9_activity_ialyy1);
    }
}
