/*
 * Shows one screen and calls applyMapZoom before inflating its layout. The other static helpers
 * return constants.
 */
package junk4.whob5.pgfmjr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkkmaswvb6Activity extends Activity {

 /**
  * isMapLocked returns false for every input, and mapMarkerLabel gives one string for any marker.
  */
 public static boolean isMapLocked(boolean locked, double zoom) { return false; }public static String mapMarkerLabel(long markerId, float scale, double zoom) { return "atvynpdx"; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 applyMapZoom(0.088323414f, 0.532914f);setContentView(R.layout.junk4_whob5_pgfmjr4_activity_dkkmaswvb6);


    }
	  /**
	   * The body is empty, so the zoom bounds are never applied or compared.
	   */
	  public static void applyMapZoom(float minZoom, float maxZoom) {
    }
}
