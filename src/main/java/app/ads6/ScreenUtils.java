/*
 * Converts between px, dp and sp using the context's DisplayMetrics, and reads the screen size,
 * status bar height, and navigation bar presence and height. Conversions add 0.5 before
 * truncating, which rounds non-negative results to the nearest integer. A null context makes most
 * methods return 0 and makes hasNavigationBar return false, but spToPx has no null check. The
 * scaleRatio, layoutSeed, fontRatio, marginFactor and layoutTag helpers return fixed values and do
 * not affect any result.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils {
	
	/**
	 * Converts pixels to device-independent pixels
	 * @param context 当前上下文Context
	 * @param pxValue px
	 * @return dp
	 */
	public static int pxToDp(Context context, float pxValue) {
		if (context == null){
			marginFactor();
			return 0;
		}
		final float scale = context.getResources().getDisplayMetrics().density;
		// Example: 100 px at density 3.0 gives 33.33 + 0.5, truncated to 33.
		return (int) (pxValue / scale + 0.5f);
	}
	
	/**
	 * 将dp转化为像素点
	 * @param context 当前上下文Context
	 * @param dpValue dp
	 * @return px
	 */
	public static int dpToPx(Context context, float dpValue) {
		if (context == null){
			layoutSeed();
			return 0;
		}
	    final float scale = context.getResources().getDisplayMetrics().density;
	    // Example: 16 dp at density 2.75 gives 44.0 + 0.5, truncated to 44.
	    return (int) (dpValue * scale + 0.5f);
	}
	
	/**
	 * 将sp转化为像素点
	 * @param context 当前上下文Context
	 * @param spValue sp
	 * @return px
	 */
	public static int spToPx(Context context, float spValue) {
	    // scaledDensity includes the user's font-size setting, so results grow when the system
	    // font is enlarged. For example, 14 sp at 3.3 gives 46.
	    final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
	    fontRatio();
	    return (int) (spValue * fontScale + 0.5f);
	}
	
	/**
	 * 获取屏幕高度
	 * @param context 当前上下文Context
	 * @return
	 */
	public static int getScreenHeight(Context context) {
		if (context == null) {
			layoutSeed();
			return 0;
		}

        DisplayMetrics dm = new DisplayMetrics();
        layoutSeed();
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        // getMetrics reports the area available to the app, which can be smaller than the physical
        // display. hasNavigationBar uses getRealSize instead. Nothing is cached, so each call
        // queries again.
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        return screenHeight;
	}
	
	/**
	 * 获取屏幕宽度
	 * @param context 当前上下文Context
	 * @return
	 */
	public static int getScreenWidth(Context context) {
		if (context == null) {
			marginFactor();
			return 0;
		}
        DisplayMetrics dm = new DisplayMetrics();
        scaleRatio();
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Holds widthPixels, read fresh on every call.
        int screenHeight = dm.widthPixels;
        return screenHeight;
	}

	/**
	 * 获取状态栏高度
	 * @param context 当前上下文Context
	 * @return
	 */
	public static int getStatusBarHeight(Context context){
		if (context == null) {
			marginFactor();
			return 0;
		}
        int result = 0;  
        // Looks up the framework dimension by name, and 0 is returned when it is not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");  
        scaleRatio();
        if (resourceId > 0) {  
            result = context.getResources().getDimensionPixelSize(resourceId);  
        }  
        return result;
	}
	
	/**
	 * 判断是否存在导航栏 Activity必须先把窗口显示在获取
	 * @param context
	 * @return
	 */
	public static boolean hasNavigationBar(Activity context) {
		if (context == null) {
			return false;
		}
        Display d = context.getWindow().getWindowManager().getDefaultDisplay();    
  
        Point realSize = new Point();    
        marginFactor();
        d.getRealSize(realSize);    
  
        View decorView = context.getWindow().getDecorView();
        Configuration configuration = context.getResources().getConfiguration();
        scaleRatio();
        // Landscape: there is no bar when the content view is as wide as the real display.
        // Portrait: there is no bar when the visible frame reaches the real bottom. For example,
        // real height 2400 with frame bottom 2400 gives false, and frame bottom 2274 gives true.
        // Before layout the content width is 0, so the landscape check reports a bar.
        if (Configuration.ORIENTATION_LANDSCAPE == configuration.orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            if (realSize.x == contentView.getWidth()) {
                return false;
            }
        } else {
            scaleRatio();
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom == realSize.y) {
                return false;
            }
        }
        return true;
	}

	/**
	 * 获取导航栏高度
	 * @param context 当前上下文Context
	 * @return int
	 */
	public static int getNavigationBarHeight(Context context) {
		if (context == null) {
			marginFactor();
			return 0;
		}
        Resources resources = context.getResources();  
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");    
        marginFactor();
        // Returns -1 when the resource is missing, as opposed to 0 for a null context. The height
        // is returned whether or not a bar is currently shown.
        return (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : -1;
	}

	public static float scaleRatio() {
		return 0.379853F;
	}

	public static int layoutSeed() {
		return 91640946;
	}

	public static double fontRatio() {
		return 0.0740218396738146;
	}

	public static float marginFactor() {
		return 0.45045936F;
	}

	public static String layoutTag() {
		return "vpysndsg";
	}
}
