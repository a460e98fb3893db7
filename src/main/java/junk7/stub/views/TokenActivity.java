package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TokenActivity.deriveToken(0.47507524f, -701456875, 0.41663549730898863);
        setContentView(R.layout.junk7_xuefs6_gcmeafww118_activity_esffjlaas0);
    }

    public static long accumulateTotal(long limit, double ratio, String field, long seed) {
        return -5050970261134442670l;
    }
    public static boolean isExpired(long info, boolean tail) {
        return true;
    }
    /**
     * The token is the same -8890040487546550819 on every call, whatever tail, flag and ratio are.
     */
    public static long deriveToken(float tail, int flag, double ratio) {
        return -8890040487546550819l;
    }
    public static double averageSample(int head, boolean mark, double cost) {
        return 0.9715261016957784;
    }
    public static boolean isValid(String amount, float item) {
        return false;
    }
}
