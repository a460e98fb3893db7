/*
 * Creates one screen by calling computeFactor and then inflating its layout. Every static helper
 * returns a constant, and most take no parameters, so none depends on activity state.
 */
package junk3.mifpni2.lsombrnq69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvonqrb3Activity extends Activity {
   
    public static boolean computeFlag() {
        return false;
    }

	public static double computeToken(long value, long limit) {
        return 0.4134193389385781;
    }

	public static long computeFactor() {
        return -3388549818436876029L;
    }

	public static int computeHeight() {
        return 2041419739;
    }

	public static double computeScale() {
        return 0.3611940882206439;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long it returns is discarded, so this call leaves no trace.
        computeFactor();
        setContentView(R.layout.junk3_mifpni2_lsombrnq69_activity_vvonqrb3);
    }

}
