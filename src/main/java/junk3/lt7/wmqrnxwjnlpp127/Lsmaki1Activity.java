/*
 * An Android screen whose onCreate calls routeId and then sets its layout. The map-named helpers
 * either have empty bodies or return fixed longs, and none keeps state between calls.
 */
package junk3.lt7.wmqrnxwjnlpp127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsmaki1Activity extends Activity {
    public static void drawMarkers(int mask, double position, int scrollPos) {
        
    }

    public static long originCode() {
        return -7046708220715397306L;
    }

    /**
     * Returns the same long for any bounds, pixels, x and wrap values.
     */
    public static long zoomLevel(boolean bounds, String pixels, long x, boolean wrap) {
        return 770079207921327496L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lsmaki1Activity.this.routeId(0.15829231520676879);
        setContentView(R.layout.junk3_lt7_wmqrnxwjnlpp127_activity_lsmaki1);
    }

    public static long routeId(double pan) {
        return -7476051874886266200L;
    }

    public static void plotRoute(String radiusK, String deltas, String steps) {
        
    }
}
