/*
 * Screen that inflates its layout and then calls feeFor, dropping the constant it returns. The
 * remaining helpers either return fixed values or, for clearCart and logPayment, have empty bodies
 * and keep nothing.
 */
package junk5.qqhuel8.fsqmcwaelnw110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hptdn0Activity extends Activity {

    public static float feeFor(long id, long total, int count, int index) {
        return 0.49558145F;
    }

    public static String maskCard(float value) {
        return "lex";
    }

    public static void clearCart(float amount) {

    }

    public static void logPayment(int index, float amount, String text) {

    }

    public static String paymentMethod() {
        return "rwfpym";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qqhuel8_fsqmcwaelnw110_activity_hptdn0);
        // Placing this call before or after setContentView makes no difference, because feeFor
        // reads none of these arguments and returns a constant.
        feeFor(-8340441095177007144L, -8194107701206792384L, 1276119417, 1379969504);
    }
}
