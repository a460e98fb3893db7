/*
 * Tests how AggregateAdRequest and AdSelectTask pick one slot from several answers. slots() builds
 * slots keyed by type with identical other fields. answer() builds a slot's answer in which
 * setDebug carries success, setTimeoutMillis the code and setCodeId the message. Each outcome is
 * recorded as a result line, then a success or error line, after the main looper is idled.
 */
package ad.loader2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.privacy.AdCacheSettings;
import ad.privacy.AdRequestOptions;

@RunWith(RobolectricTestRunner.class)
public class AggregateAdRequestTest {

    private final List<String> calls = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        public void onSuccess(Integer slotId) { calls.add("success " + slotId); }
        public void onResult(f options) { calls.add("result " + options.e); }
        public void onError(int errorCode, String errorMessage) { calls.add("error " + errorCode + " " + errorMessage); }
    };

    private static HashMap<Integer, v> slots(int... types) {
        HashMap<Integer, v> map = new HashMap<>();
        for (int t : types) {
            v slot = new v();
            slot.a = t;
            slot.b = 1;
            slot.e = 1f;
            map.put(t, slot);
        }
        return map;
    }

    private static AdRequestOptions answer(int type, boolean ok, int code, String msg) {
        return new AdRequestOptions().setSlotType(type).setDebug(ok).setTimeoutMillis(code).setCodeId(msg);
    }

    @Test
    public void winnerIsTheSuccessfulSlotWithTheLowestIndex() {
        // Gives types 1, 2 and 3 the orders 0, 1 and 2 through setRetryCount. Type 1 fails, so
        // type 2 wins over type 3, even though type 3 answered first.
        AggregateAdRequest request = new AggregateAdRequest(slots(1, 2, 3), "scene", "pos");
        request.setRetryCount(1, 0);
        request.setRetryCount(2, 1);
        request.setRetryCount(3, 2);
        request.setListener(callback);
        request.onResult(answer(3, true, 0, ""));
        request.onResult(answer(2, true, 0, ""));
        request.onResult(answer(1, false, 40218, "no ad"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("result 2", "success 2"), calls);
    }

    @Test
    public void preferredSlotEndsTheRoundAtOnce() {
        AggregateAdRequest request = new AggregateAdRequest(slots(1, 2), "scene", "pos");
        request.setRetryCount(1, 0);
        request.setRetryCount(2, 1);
        request.setListener(callback);
        request.onResult(answer(1, true, 0, ""));
        request.onResult(answer(2, true, 0, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("result 1", "success 1"), calls);
    }

    @Test
    public void timeoutReports402115() {
        AggregateAdRequest request = new AggregateAdRequest(slots(1, 2), "scene", "pos");
        request.setListener(callback);
        // Saving 3000 ms arms the timer with no answers. Advancing 3000 ms yields result -1 and
        // then error 402115 with the expected message text.
        AdCacheSettings.save(request, 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(List.of("result -1", "error 402115 \u805a\u5408\u5e7f\u544a\u8bf7\u6c42\u8d85\u65f6"), calls);
    }

    @Test
    public void selectTaskPrefersThePrimarySourcesTypes() {
        AdSelectTask task = new AdSelectTask(slots(1, 2), "pos", "req");
        task.setCallback(callback);
        // Type 1's answer lists 2 in its sizes, so type 2's success wins instead of type 1's own.
        task.onResult(answer(1, true, 0, "").setSizes(new int[]{2}));
        task.onResult(answer(2, true, 0, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("result 2", "success 2"), calls);
    }

    @Test
    public void selectTaskReportsTheLastFailure() {
        AdSelectTask task = new AdSelectTask(slots(1, 2), "pos", "req");
        task.setCallback(callback);
        // When every slot fails, the error reported is the last one received, 402130, with result
        // -1.
        task.onResult(answer(1, false, 40218, "no ad"));
        task.onResult(answer(2, false, 402130, "ks failed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("result -1", "error 402130 ks failed"), calls);
    }
}
