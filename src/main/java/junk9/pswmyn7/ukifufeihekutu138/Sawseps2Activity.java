/*
 * Calls a no-argument helper that returns a fixed long, discards the value, and then inflates the
 * activity's layout.
 */
package junk9.pswmyn7.ukifufeihekutu138;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sawseps2Activity extends Activity {
    /**
     * Produces the same long on each call and keeps no counter or other state.
     */
    public static long fetchTicket() {
        return 4130826173287207921L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchTicket();

        setContentView(R.layout.junk9_pswmyn7_ukifufeihekutu138_activity_sawseps2);
    }
}
