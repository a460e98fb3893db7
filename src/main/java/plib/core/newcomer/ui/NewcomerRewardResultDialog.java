/*
 * Shows the reward-received screen, giving its base class the layout, countdown text and title,
 * and hiding the countdown view in the final state. The action button closes the screen only once
 * countdownSeconds is negative. A result feed ad is shown unless the ad rule ignores it or the A/B
 * lookup answers "b".
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import app.codec.ScaledNumberFormat;

import app.service.AbTestManager;

import annotation.Marker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 领取成功弹窗
 */
public class NewcomerRewardResultDialog extends BaseNewcomerRewardResultDialog {

    @Override
    public void initData(@Nullable @Marker Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        View btnAction = findViewById(R.id.btn_action);
        QfqFunctionUtil.setClickEvent(btnAction, this::exitDialog);
        if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
            AbTestManager.getConfigLoader().fetchParameterByType(ScaledNumberFormat.getMetaInt(legacyRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onResultFeedResponse);
        }
    }

    private void exitDialog() {
        // Clicks are ignored while countdownSeconds is zero or above, so the screen cannot close
        // before the countdown runs out.
        if (countdownSeconds >= 0) {
            return;
        }
        finish();
    }

    @Override
    public int getLayoutId(){
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCountdownText() {
        // Formats the live countdown, e.g. 3 gives "红包到账中(3s)".
        return String.format("红包到账中(%ds)", countdownSeconds);
    }

    @Override
    public String getResultTitle() {
        return "收下红包";
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    private void onResultFeedResponse(String code) {
        // Any answer other than "b" shows the feed view, if the layout has one.
        if (!"b".equals(code)) {
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.show();
            }
        }
    }

}
