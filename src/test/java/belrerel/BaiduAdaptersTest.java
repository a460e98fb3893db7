package belrerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** UT13: a Baidu express response as a GroMore custom native ad. */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdaptersTest {

    @Test
    public void baiduEventsReachTheGroMoreListeners() {
        // The fake keeps the listeners the adapter sets, so the test can fire Baidu's callbacks
        // directly.
        BaiduExpress baidu = new BaiduExpress();
        ExpressAdAdapter ad = new ExpressAdAdapter(baidu);
        List<String> events = new ArrayList<>();
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onRenderSuccess(float w, float h) { events.add("rendered"); }
            @Override public void onRenderFail(View v, String msg, int code) { events.add("fail " + msg + " " + code); }
        });
        ad.setDislikeCallback((Activity) null, new GMDislikeCallback() {
            @Override public void onSelected(int position, String value) { events.add(position + " " + value); }
            @Override public void onCancel() { events.add("cancel"); }
            @Override public void onRefuse() { }
            @Override public void onShow() { events.add("dislike"); }
        });

        // The adapter shows Baidu's own view as its express view.
        assertSame(baidu.view, ad.getExpressView());
        // BaiduExpress.render reports success at once through the interaction listener, so the
        // adapter must have set that listener before this call.
        ad.render();
        baidu.interaction.onAdClick();
        baidu.interaction.onAdRenderFail(baidu.view, "no fill", 3);
        baidu.dislike.onDislikeWindowShow();
        baidu.dislike.onDislikeItemClick("\u63a8\u8350\u91cd\u590d");
        baidu.dislike.onDislikeWindowClose();

        // A Baidu render success gives show, then rendered. A dislike item reaches onSelected at
        // position 2. Closing the dislike window counts as cancel.
        assertEquals(List.of("show", "rendered", "click", "fail no fill 3", "dislike", "2 \u63a8\u8350\u91cd\u590d", "cancel"), events);
        // One adapter render makes exactly one Baidu render.
        assertEquals(1, baidu.renders);
    }

    /** The Baidu SDK's side: renders at once and hands its listeners to the test. */
    static class BaiduExpress implements ExpressResponse {
        final View view = new View(RuntimeEnvironment.getApplication());
        ExpressDislikeListener dislike;
        ExpressInteractionListener interaction;
        int renders;

        @Override public View getExpressAdView() { return view; }
        @Override public void render() { renders++; interaction.onAdRenderSuccess(view, 300, 200); }
        @Override public void setAdDislikeListener(ExpressDislikeListener l) { dislike = l; }
        @Override public void setInteractionListener(ExpressInteractionListener l) { interaction = l; }
    }
}
