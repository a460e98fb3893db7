package cn.talrolor.promotion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.message.mfr.MfrMessageActivity;

/** S4: a vendor push opens the landing page by the manifest's exported entry; the page has no body and stays open. */
@RunWith(RobolectricTestRunner.class)
public class PushLandingPageTest {

    @Test
    public void pushOpensTheDeclaredLandingPage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent().setClassName(app.getPackageName(), MfrMessageActivity.class.getName());
        // A vendor push starts the page from outside the app, so the manifest entry must be
        // exported.
        assertTrue(app.getPackageManager().resolveActivity(push, 0).activityInfo.exported);
        // The page has no body but must not finish itself on launch.
        assertFalse(Robolectric.buildActivity(MfrMessageActivity.class, push).setup().get().isFinishing());
    }
}
