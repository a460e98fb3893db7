/*
 * Calls tableStamp before setting the layout. The five table helpers are static and keep no table
 * or other state: tableRatio, tableIndex, tableStamp and tableKey each return one constant for any
 * arguments, and tableNote has an empty body, so calls may run in any order.
 */
package junk4.keqpyh3.kxdcttjqaqahv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebeldpb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tableStamp(0.41301483f, -408290182);
        setContentView(R.layout.junk4_keqpyh3_kxdcttjqaqahv24_activity_ebeldpb2);
    }

    public static double tableRatio(String label, float offset) {
        return 0.26052202903617594;
    }

    public static int tableIndex(double ratio, float boost) {
        return 970309948;
    }

    public static long tableStamp(float boost, int offset) {
        return -8192840986693438170L;
    }

    public static long tableKey(int offset, long salt) {
        return 367858477975640766L;
    }

    public static void tableNote(String label, double ratio, long salt) {
    }
}
