// Stand-in for vivo's VirtualView engine: converts template sizes (dp) to px by the screen's density.
package style;

import android.content.res.Resources;

public final class StyleRegistry {
    public static int convert(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
