/*
 * Opens the withdraw success page with an amount and a time in its intent. It checks the rendered
 * amount, the time in month-day hour:minute form, the payer line built from the app name, and that
 * the button closes the page. An amount of 0 finishes the page during setup.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerWithdrawResultActivity;

/**
 * S3: the withdraw success page shows the amount rounded down, the time and the payer; its button
 * closes it, and an amount below 1 closes it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawResultPageTest {

    /**
     * Builds the page with both extras and runs it through setup.
     */
    private static AnswerWithdrawResultActivity open(int withdraw, long time) {
        Intent intent = new Intent().putExtra("withdraw", withdraw).putExtra("withdrawTime", time);
        return Robolectric.buildActivity(AnswerWithdrawResultActivity.class, intent).setup().get();
    }

    @Test
    public void showsAmountTimeAndPayerAndClosesOnButton() {
        Calendar time = Calendar.getInstance();
        // The month, day, hour and minute set here must reappear as 03月05日 09:07. The local
        // calendar is used, so formatting in the local zone matches.
        time.set(2026, Calendar.MARCH, 5, 9, 7);
        AnswerWithdrawResultActivity page = open(12399, time.getTimeInMillis());
        // 12399 / 10000 = 1.2399, rounded down to two places gives ￥1.23.
        assertEquals("￥1.23", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("03月05日 09:07", ((TextView) page.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tv_desc2)).getText().toString()
                .contains(page.getString(R.string.app_name) + "微信提现"));
        page.findViewById(R.id.tv_positive).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void amountBelowOneClosesThePage() {
        assertTrue(open(0, 0).isFinishing());
    }
}
