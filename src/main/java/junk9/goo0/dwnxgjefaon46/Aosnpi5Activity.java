/*
 * Activity that calls getPriority, discards the negative constant it returns, and then sets its
 * layout; getPriority takes no input and returns the same int each time.
 */
package junk9.goo0.dwnxgjefaon46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aosnpi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk9_goo0_dwnxgjefaon46_activity_aosnpi5);
    }

public static int getPriority(){
    return -54299337;
}
}
