package notch;

import android.content.Context;

/**
 * Implementations must not throw. NotchHelper calls them without catching exceptions.
 */
public interface NotchProvider {
    /**
     * 是否支持
     *
     * @param context Context
     * @return boolean
     */
    boolean isSupported(Context context);

    /**
     * 刘海屏高度
     *
     * @param context Context
     * @return int
     */
    int getNotchHeight(Context context);
}
