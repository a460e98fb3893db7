/*
 * initData checks the passed list, marks the manager as showing and draws the rows; the withdraw
 * button either succeeds at once or loads a reward video with a WithdrawAdListener given this
 * screen, and close clears the showing flag, notifies QuaroVanManager and finishes.
 */
package plib.core.day.withdraw.ali.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import adservice.AdLoaderService;
import app.ads3.AdRequestBuilder;
import app.codec.ToastHelper;
import app.service.AbTestManager;
import app.withdraw.WithdrawAdListener;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;
import plib.core.newcomer.bean.day_withdraw.QuaroVanItemModel;
import plib.core.newcomer.bean.day_withdraw.QuaroVanListModel;
import quarovan.QuaroVanManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The 7-day Alipay withdraw list (extra "quaroVan"): one row a day with its amount and state;
 * the button plays the reward video (none when rtaNoAd) and the answer goes back to the
 * QuaroVanManager callbacks, code 1 for withdrawn, 0 for closed.
 */
public class DayWithdrawDialog extends BaseActivity {

    private QuaroVanListModel model;

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_dialog;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        model = (QuaroVanListModel) getIntent().getSerializableExtra("quaroVan");
        // currentDay is 1-based and must lie in 1..list.size(); otherwise the screen finishes
        // before setShowing(true), and no callback is notified.
        if (model == null || model.list == null || model.currentDay < 1 || model.currentDay > model.list.size()) {
            finish();
            return;
        }
        QuaroVanManager.getInstance().setShowing(true);
        LinearLayout days = findViewById(R.id.ll_days);
        for (int i = 0; i < model.list.size(); i++) {
            QuaroVanItemModel item = model.list.get(i);
            TextView row = new TextView(this);
            // Rows are numbered from 1; a null state string shows as empty.
            row.setText(String.format("第%d天  %s元  %s", i + 1, item.getCoinText(),
                    item.alipayEveryQuaroVanEnumStr == null ? "" : item.alipayEveryQuaroVanEnumStr));
            // Only the row at index currentDay - 1 is red: with currentDay 3 that is the third
            // row, and tv_money shows the amount of list.get(2).
            row.setTextColor(i == model.currentDay - 1 ? Color.parseColor("#FFC62828") : Color.parseColor("#FF333333"));
            days.addView(row);
        }
        setViewText(R.id.tv_money, model.list.get(model.currentDay - 1).getCoinText());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> close(0, null));
    }

    private void onWithdrawClick() {
        AdLoaderService adService = AbTestManager.getAdManager();
        // With rtaNoAd set or no ad manager, the withdrawal counts as done at once, with a null
        // message.
        if (model.rtaNoAd || adService == null) {
            handleResult(true, null);
        } else {
            adService.loadRewardVideo(new AdRequestBuilder(this).setTitle("quarovan_reward"), new WithdrawAdListener(this));
        }
    }

    /**
     * A failure only toasts msg, or the default text when msg is null or empty, and leaves the
     * screen open for another try.
     */
    public void handleResult(boolean success, String msg) {
        if (success) {
            close(1, msg);
        } else {
            ToastHelper.showToast(TextUtils.isEmpty(msg) ? "提现失败，请稍后再试" : msg);
        }
    }

    private void close(int code, String msg) {
        // The showing flag is cleared before callbacks run, so they already see the screen as
        // closed.
        QuaroVanManager.getInstance().setShowing(false);
        QuaroVanManager.getInstance().notifyCallbacks(code, msg);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed, so the screen leaves only through close or a failed initData; other
        // keys go to super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
