/*
 * Checks three parts of DynamicStyleUtil: parsing a bracketed four-value rect, the scale ratio of
 * the requested ad width against the screen width in dp, and reading the clickArea value bound to
 * a view. The expected values come from the Robolectric display density and width, so they hold
 * for whatever screen is configured.
 */
package app.style2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.vivo.ad.model.k;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.loader2.AdParams;
import engine.VafViewBuilder;
import virtualview.AdTarget;

/** UT9: vivo dynamic style values of a template. */
@RunWith(RobolectricTestRunner.class)
public class DynamicStyleTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rectStyleTakesPxRpAndDp() {
        float density = context.getResources().getDisplayMetrics().density;
        // Each value keeps its own unit. 10px stays 10, 2rp becomes round(2 * density), and the
        // bare 3 and 4 become 3 * density and 4 * density without rounding.
        k rect = DynamicStyleUtil.parseRectStyle(new VafViewBuilder(context), "[10px,2rp,3,4]");
        assertEquals(10f, rect.c(), 0.01f);
        assertEquals(Math.round(2 * density), rect.b(), 0.01f);
        assertEquals(3 * density, rect.d(), 0.01f);
        assertEquals(4 * density, rect.a(), 0.01f);

        // Three values, missing brackets, or a value that is not a number each give null.
        assertNull(DynamicStyleUtil.parseRectStyle(null, "[1,2,3]"));
        assertNull(DynamicStyleUtil.parseRectStyle(null, "1,2,3,4"));
        assertNull(DynamicStyleUtil.parseRectStyle(null, "[1,x,3,4]"));
    }

    @Test
    public void scaleRatioUsesTheRequestedWidthWithinTheScreen() {
        // maxSize is the screen width in dp, rounded.
        int maxSize = Math.round(context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density);
        AdParams params = new AdParams.Builder("slot").setWidth(300).build();
        assertEquals(300 / (float) maxSize, DynamicStyleUtil.getScaleRatio(params, context, 1), 0.001f);
        AdParams narrow = new AdParams.Builder("slot").setWidth(10).build();
        // A requested width of 10 is raised to 240, so the ratio is 240 / maxSize.
        assertEquals(240 / (float) maxSize, DynamicStyleUtil.getScaleRatio(narrow, context, 1), 0.001f);
        // With no params the ratio is exactly 1.
        assertEquals(1f, DynamicStyleUtil.getScaleRatio(null, context, 1), 0f);
    }

    @Test
    public void clickAreaComesFromTheViewsBoundJson() throws Exception {
        AdTarget bound = new AdTarget(null, null) {};
        bound.applyData(new JSONObject("{\"clickArea\":\"[0,0,100,50]\"}"));
        assertEquals("[0,0,100,50]", DynamicStyleUtil.getClickAreaJson(bound));
        // A view with no bound data, or no view at all, gives an empty string rather than null.
        assertEquals("", DynamicStyleUtil.getClickAreaJson(new AdTarget(null, null) {}));
        assertEquals("", DynamicStyleUtil.getClickAreaJson(null));
    }
}
