/*
 * Checks adapters that wrap Baidu ad SDK responses as GroMore custom native ads. The express test
 * uses the BaiduExpress stub, which keeps the listeners the adapter installs. The test fires
 * SDK-side callbacks through them and checks the GroMore events they become, in order. The native
 * test builds a NativeResponse as a dynamic Proxy that captures the interaction listener the
 * adapter passes to registerViewForInteraction.
 */
package belrerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** UT13: Baidu express and native responses as GroMore custom native ads. */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdaptersTest {

    @Test
    public void baiduEventsReachTheGroMoreListeners() {
        BaiduExpress baidu = new BaiduExpress();
        ExpressAdAdapter ad = new ExpressAdAdapter(baidu);
        List<String> events = new ArrayList<>();
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onRenderSuccess(float w, float h) { events.add("rendered"); }
            @Override public void onRenderFail(View v, String msg, int code) { events.add("fail " + msg + " " + code); }
        });
        // The null is cast to Activity to pick that setDislikeCallback overload.
        ad.setDislikeCallback((Activity) null, new GMDislikeCallback() {
            @Override public void onSelected(int position, String value) { events.add(position + " " + value); }
            @Override public void onCancel() { events.add("cancel"); }
            @Override public void onRefuse() { }
            @Override public void onShow() { events.add("dislike"); }
        });

        // The adapter must hand back the very View the SDK response gives, not a copy or wrapper.
        assertSame(baidu.view, ad.getExpressView());
        // The stub's render calls its interaction listener at once, so the adapter must already
        // have installed one. That synchronous success is what produces "show" and then
        // "rendered".
        ad.render();
        baidu.interaction.onAdClick();
        // A render failure keeps its message and code, giving "fail no fill 3".
        baidu.interaction.onAdRenderFail(baidu.view, "no fill", 3);
        baidu.dislike.onDislikeWindowShow();
        // The reason string is passed through as is; the expected entry shows the adapter
        // reporting it with position 2.
        baidu.dislike.onDislikeItemClick("\u63a8\u8350\u91cd\u590d");
        // Closing the dislike window is reported to GroMore as onCancel.
        baidu.dislike.onDislikeWindowClose();

        assertEquals(List.of("show", "rendered", "click", "fail no fill 3", "dislike", "2 \u63a8\u8350\u91cd\u590d", "cancel"), events);
        // Exactly one render reached the SDK side.
        assertEquals(1, baidu.renders);
    }

    /** A Baidu native ad counts as shown when the SDK reports its exposure, not when its views are registered. */
    @Test
    public void nativeShowWaitsForExposure() {
        NativeResponse.AdInteractionListener[] sdk = new NativeResponse.AdInteractionListener[1];
        // The Proxy implements only NativeResponse. The handler keeps the fourth argument of
        // registerViewForInteraction, index 3, which is the SDK's interaction listener.
        NativeResponse response = (NativeResponse) Proxy.newProxyInstance(NativeResponse.class.getClassLoader(), new Class<?>[]{NativeResponse.class}, (p, m, args) -> {
            if (m.getName().equals("registerViewForInteraction")) sdk[0] = (NativeResponse.AdInteractionListener) args[3];
            // Methods returning int or long get zero so that unboxing the proxy's answer does not
            // fail; everything else gets null.
            return m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == long.class ? (Object) 0L : null;
        });
        NativeAdAdapter ad = new NativeAdAdapter(response);
        List<String> events = new ArrayList<>();
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdShow() { events.add("show"); }
        });

        ad.registerViewForInteraction(new FrameLayout(RuntimeEnvironment.getApplication()), List.of(), List.of(), null);
        // A failed exposure must not count as shown, so no event is expected.
        sdk[0].onADExposureFailed(1);
        assertEquals(List.of(), events);
        sdk[0].onADExposed();
        assertEquals(List.of("show"), events);
    }

    /** The Baidu SDK's side: renders at once and hands its listeners to the test. */
    static class BaiduExpress implements ExpressResponse {
        /**
         * Created once, so that getExpressAdView always returns the same instance for assertSame.
         */
        final View view = new View(RuntimeEnvironment.getApplication());
        ExpressDislikeListener dislike;
        ExpressInteractionListener interaction;
        int renders;

        @Override public View getExpressAdView() { return view; }
        /**
         * Counts the call and reports success at once with a 300 by 200 size.
         */
        @Override public void render() { renders++; interaction.onAdRenderSuccess(view, 300, 200); }
        @Override public void setAdDislikeListener(ExpressDislikeListener l) { dislike = l; }
        @Override public void setInteractionListener(ExpressInteractionListener l) { interaction = l; }
    }
}
