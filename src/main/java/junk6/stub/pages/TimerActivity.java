/*
 * Activity that calls deadlineFor, then inflates its layout. Its three helpers either do nothing
 * or return constants, reading none of their arguments.
 */
package junk6.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same negative long for any tag and flag, so the screen does not depend on
        // it.
        deadlineFor("fuyoln", true);
        setContentView(R.layout.junk6_xtijb5_gqcjttsptrx22_activity_ydwub1);
    }

    // ============ random junk methods ============ 
    public static void pauseTimer(double width,boolean category) {}
    public static long deadlineFor(String tag,boolean value) {return -1693593869831123537L;}
    public static int bucketIndex(float flag) {return -1871981484;}

}
