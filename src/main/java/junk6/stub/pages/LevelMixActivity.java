/*
 * Activity that calls mixLevels before inflating its layout. mixLevels returns one constant for
 * every combination of its two ints and two floats.
 */
package junk6.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelMixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effects, so it does not change the inflated screen.
        mixLevels(-1032869498, 0.40257394f, 0.13299257f, -365449703);
        setContentView(R.layout.junk6_xtijb5_gqcjttsptrx22_activity_kpkmyebk4);
    }

    // ============ random junk methods ============ 
    public static double mixLevels(int exclude,float size,float id,int title) {return 0.6459561348847616;}

}
