package app.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.select.WebViewHelper;
import cn.talrolor.promotion.R;

/**
 * MD2: a page's red-packet pop-up (navigateByType 4) shows its texts and open button; an unclickable button does
 * nothing and the close button closes it. The pop-up's JSON keys are hidden (all one empty key in this build), so
 * the page data is the one shape they read: every field takes the inner object's value 0 (an unclickable button).
 * Its answer to the page (ReplyRegistry, keyed by DeviceParams.md5Hex, whose digest name is hidden) cannot be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePopActivityTest {

    @Test
    public void redPacketShowsItsTextsAndCloses() {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Type 4 only starts the pop-up from the page. The test takes that started intent below.
        WebViewHelper.navigateByType(4, "https://page.test/pack", page, "{\"\":{\"\":0}}");
        // Built from the page's intent, the pop-up reads the JSON passed to navigateByType.
        TakePopActivity pop = Robolectric.buildActivity(TakePopActivity.class, shadowOf(page).getNextStartedActivity())
                .setup().get();

        // The tip shows the whole inner object as text, and the open button shows its number.
        assertEquals("{\"\":0}", ((TextView) pop.findViewById(R.id.packTip2Btn)).getText().toString());
        assertEquals("0", ((TextView) pop.findViewById(R.id.packRewardOpenIv)).getText().toString());
        // An unclickable open button must leave the pop-up running.
        pop.findViewById(R.id.packRewardOpenFl).performClick();
        assertFalse(pop.isFinishing());
        // Only the close button finishes it.
        pop.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(pop.isFinishing());
    }
}
