/*
 * Shows a short toast through the application context, so the toast does not hold the caller's
 * activity.
 */
package ad.select;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showText(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
