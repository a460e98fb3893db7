/*
 * Activity that inflates one layout; of its five static helpers, readTotal, countOrders, isPending
 * and isOpen return constants and notifyChange does nothing, so results never vary with input.
 */
package junk4.esqpb7.wqlrcwbxmiwl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uakhcxv4Activity extends Activity {
    public static boolean isPending(float l, int s, int minLength, double d) {
        return false;
    }

    public static double readTotal(String s, long s1) {
        return 0.4127956874792964;
    }

    public static int countOrders(double i, double v1, boolean i1, long v) {
        return 617189958;
    }

    public static void notifyChange(double rate, double v1) {
    }

    public static boolean isOpen(long i, double v, int d1, double i1) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readTotal returns the same double for this string and long as for any others; it runs
        // before setContentView.
        readTotal("kmexocnk", -6509574634694065717L);
        setContentView(R.layout.junk4_esqpb7_wqlrcwbxmiwl48_activity_uakhcxv4);
    }
}
