/*
 * An Android screen that calls findIndex with a fixed string and ignores the result before setting
 * its layout; saveEntry and clearCache have empty bodies.
 */
package junk1.qy9.slwifr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwroye0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("icay");
        setContentView(R.layout.junk1_qy9_slwifr85_activity_lwroye0);
    }
    public static void saveEntry(String ratio, long code, int level) {

    }

    public static void clearCache() {

    }
    /**
     * Returns one constant whatever flag holds, even null.
     */
    public static int findIndex(String flag) {
                        return 1573561994;
    }

}
