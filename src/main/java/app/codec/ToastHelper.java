/*
 * Shows a short centred toast through ToastUtils, skipping null or empty text; the default maker's
 * gravity is set to centre before every toast.
 */
package app.codec;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text))
            return;
        getOffset(0.79012483f, -213631387, 1044591990, false);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static float getOffset(float input1, int input2, int input3, boolean input4) {
        return 0.5450933f;
    }
}
