/*
 * Displays one layout in onCreate. prepare has an empty body and getVersion returns a constant, so
 * the prepare call before setContentView performs no work.
 */
package junk5.tgcc0.xqrkgisfqk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Issoxlpu5Activity extends Activity {

    public static void prepare() {
    }
    public static long getVersion() {
        return 997755715893862853L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk5_tgcc0_xqrkgisfqk2_activity_issoxlpu5);
    }

}
