/*
 * Reward result popup variant of BaseNewcomerRewardResultDialog that supplies its own layout,
 * title, countdown label and button backgrounds. After the base initData, the countdown view
 * starts dark while seconds remain and finishes the activity on click; showFinalState switches it
 * to the light background. Unless the ad rule ignores this feed, it fetches an AB test group keyed
 * by the value getMetaInt returns for ABTEST_4_NEWCOMER_REWARD_RESULT_FEED, and reloads the feed
 * for groups other than "b".
 */
package plib.core.newcomer.ui.v1;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import app.codec.ScaledNumberFormat;

import app.service.AbTestManager;

import annotation.Marker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialogV1 extends BaseNewcomerRewardResultDialog {
    private void exitDialog() {
        finish();
    }

    @Override
    public void initData(@Nullable @Marker Bundle savedInstanceState) {
        // Must run first, because countdownView and countdownSeconds are used right after.
        super.initData(savedInstanceState);
        if (countdownSeconds > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(countdownView, () -> {
            exitDialog();
        });

        if (!NewcomerManager.getInstance().getAdRule().ignore_np_award_feed) {
            AbTestManager.getConfigLoader().fetchParameterByType(
                    ScaledNumberFormat.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    (group) -> {
                        onFeedLoaded(group);
                    }
            );
        }
    }

    @Override
    public String getResultTitle() {
        return "收下奖励";
    }

    /**
     * Group "b" leaves the feed untouched. Any other group, including null, reloads it, and a
     * layout without qfq_feed is skipped.
     */
    private void onFeedLoaded(String group) {
        if (!"b".equals(group)) {
            PubFeedAdView qfqFeed = findViewById(R.id.qfq_feed);
            if (qfqFeed != null) {
                qfqFeed.reload();
            }
        }
    }

    @Override
    public void showFinalState() {
        super.showFinalState();

        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getCountdownText() {
        // For example, 5 remaining seconds yields 奖励到账中(5s).
        return String.format("奖励到账中(%ds)", countdownSeconds);
    }
}
