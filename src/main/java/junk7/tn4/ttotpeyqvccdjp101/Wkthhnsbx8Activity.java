/*
 * On creation the activity sets its layout and then calls computeToken, keeping nothing; the other
 * helpers are not called from onCreate and each returns a literal or does nothing.
 */
package junk7.tn4.ttotpeyqvccdjp101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkthhnsbx8Activity extends Activity {
    /**
     * No parsing takes place: name may be null or empty and the same long is returned.
     */
    public static long parseTimestamp(String name, int delta, boolean check){
        return 4251593767799804707L;
    }

    public static String describeMode(){
        return "itcaqudhit";
    }

    /**
     * The body is empty, so text, null or not, is neither printed nor stored.
     */
    public static void logMessage(String text){
    }

    public static long computeToken(boolean flag){
        return 6624896886773618385L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tn4_ttotpeyqvccdjp101_activity_wkthhnsbx8);

        computeToken(false);
    }
}
