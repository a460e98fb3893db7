/*
 * Activity that inflates its layout and then calls computeCode. Both static helpers return fixed
 * values without reading their arguments, and no state is kept.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vig5_ondlwofnd41_activity_aarecntaw7);
        // Runs after the layout is set. It reads and changes nothing, so its position has no
        // visible effect.
        computeCode("cwkhu", false, true);
    }

    // ============ random junk methods ============ 
    public static boolean isValid(String label,int type,double color) {return true;}
    public static int computeCode(String title,boolean size,boolean id) {return 1450419580;}

}
