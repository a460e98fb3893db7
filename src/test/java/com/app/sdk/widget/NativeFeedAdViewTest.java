/*
 * Builds NativeFeedAdView the way layout inflation would, from an attribute set inside a resumed
 * activity, and records the listener's show, click and error callbacks as strings in arrival
 * order. setUp puts the ad config into the AdSdkManager singleton and initializes the SDK before
 * any view is built; tearDown clears that config and the preload cache so nothing carries into the
 * next test. Each test then checks the event list together with the view's visibility or child
 * count.
 */
package com.app.sdk.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdSdkInitializer;
import ad.manager.AdSdkManager;
import app.model.AdConfig3;
import cn.talrolor.promotion.R;
import nativead.AdListener2;

/** RW10: a native feed view placed by a layout loads its slot's ad into itself, or hides when none comes. */
@RunWith(RobolectricTestRunner.class)
public class NativeFeedAdViewTest {
    /**
     * Final and created per instance, and JUnit makes a new instance for each test, so each test
     * starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // The server's ad config as the SDK hands it over: ads on, one native feed slot.
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"adTurn\":1,\"turn\":1,\"position\":[{\"code\":\"feed\","
                + "\"csj\":\"9001\",\"priority2020\":{\"csj\":1}}]}}", AdConfig3.class).getModel());
        new AdSdkInitializer(RuntimeEnvironment.getApplication()).init("app", "5001", false, () -> { });
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AdSdkManager.getInstance().setAdConfig(null);
        // Uses another test class's helper to empty the preload cache, so an ad loaded here is not
        // served to a later test.
        app.ads7.AdFormatsTest.clearPreloadCache();
    }

    /** The view as a layout declares it: its ad code and the layout it shows the ad in. */
    private NativeFeedAdView inflate(String adCode, boolean removeIfClicked) {
        // removeIfClicked is passed as the attribute's text, "true" or "false"; the layout is
        // given as a resource reference.
        NativeFeedAdView view = new NativeFeedAdView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_native_ad_code, adCode)
                .addAttribute(R.attr.qfq_native_ad_remove_if_clicked, String.valueOf(removeIfClicked))
                .addAttribute(R.attr.qfq_native_ad_layout_id, "@layout/qfq_ad_large_pic").build());
        activity.setContentView(view);
        view.setListener(new AdListener2() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onAdClick() {
                events.add("click");
            }
        });
        // One idle runs only what is queued at that moment, and tasks posted by those tasks need
        // another pass; twenty passes bound the settling.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    @Test
    public void declaredSlotShowsItsAd() {
        NativeFeedAdView view = inflate("feed", false);
        assertEquals("[show]", events.toString());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void clickedAdIsRemovedWhenTheLayoutAsksSo() {
        NativeFeedAdView view = inflate("feed", true);
        // The title view is found by the tag held in a string resource and clicked as a user
        // would.
        view.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_title)).performClick();
        assertEquals("[show, click]", events.toString());
        // With remove-if-clicked set, the view holds no children after the click.
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void slotWithoutAdHidesTheView() {
        // No slot in the config has the code none, so the load reports error 404 and the view is
        // set to GONE.
        NativeFeedAdView view = inflate("none", false);
        assertEquals("[error 404]", events.toString());
        assertEquals(View.GONE, view.getVisibility());
    }
}
