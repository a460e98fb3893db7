/*
 * Activity that inflates its layout and then calls matchScore. That method returns a fixed double
 * without comparing its two strings.
 */
package junk6.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xtijb5_gqcjttsptrx22_activity_dgcpulspf6);
        // Runs after setContentView. Since matchScore changes nothing, it does not alter the view.
        matchScore("bniddxu", "yry");
    }

    // ============ random junk methods ============ 
    public static double matchScore(String category,String label) {return 0.5863737686696883;}

}
