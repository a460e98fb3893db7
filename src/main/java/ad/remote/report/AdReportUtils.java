package ad.remote.report;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * An ad size in dp: width and height, or the sentinels -1 (full width) and -2 (height picked by
 * the ad); in pixels on a given screen.
 */
public class AdReportUtils {
    protected final int width;
    protected final int height;

    public AdReportUtils(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        // Only -1 maps to the screen width. For example, 320 dp at density 3 is 960 px.
        return width == -1 ? m.widthPixels : (int) (width * m.density + 0.5f);
    }

    public int getHeight(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        // Any negative height, -2 included, is passed on unchanged for the ad to size.
        return height < 0 ? height : (int) (height * m.density + 0.5f);
    }
}
