/*
 * Opens UserSettingActivityV2 with ad config models set on AdSdkManager and checks the
 * UserSettingFragmentV2 it hosts. With a turn set, the menu list has five rows, the money section
 * shows and follows user ext updates, and withdraw opens a web page whose url ends in
 * account/withdraw. With no turn, the money section is gone and only the seventh logo tap brings
 * up an alert dialog.
 */
package plib.core.common_main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ad.manager.AdSdkManager;
import app.model.AdConfig3;
import app.service.AbTestManager;
import app.usersetting.UserSettingFragmentV2;
import cn.talrolor.promotion.R;
import plib.core.common.bean.user.UserExtModel;

/**
 * SH13: the user settings screen V2 hosts UserSettingFragmentV2 in R.id.container: menu rows, the
 * money section when the user's ad config has turns, withdraw, and the About page after 7 taps.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityV2Test {

    @Test
    public void settingsShowMoneyAndOpenWithdraw() {
        // AdConfigModel is an inner class, so an AdConfig3 instance is needed to construct it.
        AdConfig3.AdConfigModel config = new AdConfig3().new AdConfigModel();
        config.setTurn(1);
        AdSdkManager.getInstance().setAdConfig(config);
        UserSettingActivityV2 activity = Robolectric.buildActivity(UserSettingActivityV2.class).setup().get();
        // Idles the main looper so work the screen posted during setup runs before its views are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        UserSettingFragmentV2 fragment = (UserSettingFragmentV2) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment);
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_money).getVisibility());

        // The 120 and 1.5 passed here are the two numbers the money label must show once the
        // looper has run.
        AbTestManager.getUserService().setUserExt(new UserExtModel("", "", "", 0, "", "", 120, 0, 1.5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("120 ≈ 1.5元", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());

        activity.findViewById(R.id.btn_withdraw).performClick();
        // The withdraw click is expected to start a web activity that carries its url in the
        // ext_webView_from_url extra.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertTrue(web.getStringExtra("ext_webView_from_url").endsWith("account/withdraw"));
    }

    @Test
    public void noTurnsHidesMoneyAndSevenTapsOpenAbout() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), AdSdkManager.getInstance().sdkConfig);
        // A freshly constructed AdConfigModel has no turn set, which is the case that hides the
        // money section.
        AdSdkManager.getInstance().setAdConfig(new AdConfig3().new AdConfigModel());
        UserSettingActivityV2 activity = Robolectric.buildActivity(UserSettingActivityV2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_money).getVisibility());

        View logo = activity.findViewById(R.id.iv_logo);
        // Six taps must not open a dialog and the seventh must, so the test catches both a trigger
        // that fires too early and one that never fires.
        for (int i = 0; i < 6; i++) {
            logo.performClick();
        }
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        logo.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
