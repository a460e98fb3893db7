/*
 * Starts the game library's withdraw prompt with the "alipay" type, replays the launched intent
 * into a real activity, and checks the message and button texts chosen for that type. Back leaves
 * the prompt open. The negative button reports false with a cancel message to the listener and
 * finishes the prompt.
 */
package pub.core.egret.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pub.core.egret.R;

/** SH15 (the game library's copy): the Alipay prompt ignores Back and tells its listener of a cancel. */
@RunWith(RobolectricTestRunner.class)
public class WxWithdrawTipDialogTest {

    @Test
    public void alipayPromptIgnoresBackAndReportsCancel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        // The listener joins its two arguments with a colon, so one string records both the result
        // flag and the message.
        WxWithdrawTipDialog.start(host, "alipay", (ok, msg) -> results.add(ok + ":" + msg));
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The prompt is built from the intent start recorded on the host, because Robolectric does
        // not create started activities by itself.
        WxWithdrawTipDialog dialog = Robolectric.buildActivity(WxWithdrawTipDialog.class, intent).setup().get();

        assertEquals("支付宝提现立马到账", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("支付宝提现", ((TextView) dialog.findViewById(R.id.tv_btn)).getText().toString());
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());

        dialog.findViewById(R.id.btn_negative).performClick();
        assertEquals("[false:用户取消]", results.toString());
        assertTrue(dialog.isFinishing());
    }
}
