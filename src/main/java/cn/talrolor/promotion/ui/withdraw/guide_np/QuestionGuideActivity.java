/*
 * Runs a one-question mock quiz that leads into the withdrawal flow. initViews reads the amount
 * from the "npWithdraw" extra, shows it, and wires two answers. The wrong answer only wobbles. The
 * correct answer flies onto the question animation, marks all seven info rows as correct and
 * pulses the question block. After a delay it opens the withdraw page with the same amount under
 * the "withdraw" key and finishes. Statistics events mark the quiz being shown and the correct
 * answer.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.Marker;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util3.BodyUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 模拟做题页
 */
public class QuestionGuideActivity extends BaseActivity {

    /**
     * Translation equals the difference of the two on-screen positions, so correctView lands on
     * lvQuestion's top-left corner. With lvQuestion at (100, 400) and correctView at (300, 900),
     * it moves by (-200, -500) over one second. Both locations are read at tap time, after layout.
     */
    private void animateCorrectAnswer(LottieAnimationView lvHandClick, LottieAnimationView lvQuestion, ImageView correctView, TextView[] infoViews, int amount) {
        reportEvent("答对");
        lvHandClick.cancelAnimation();
        lvHandClick.setVisibility(View.INVISIBLE);
        int[] lvQuestionLocation = new int[2];
        lvQuestion.getLocationOnScreen(lvQuestionLocation);
        int[] correctViewLocation = new int[2];
        correctView.getLocationOnScreen(correctViewLocation);
        correctView.animate()
                .translationX(lvQuestionLocation[0] - correctViewLocation[0])
                .translationY(lvQuestionLocation[1] - correctViewLocation[1])
                .setDuration(1000)
                .setListener(new Animator.AnimatorListener() {

                    // Passes the amount under the "withdraw" key that
                    // AnswerResultAndWithdrawActivity reads, then finishes so the quiz does not
                    // stay in the back stack.
                    private void openResultPage(int amount) {
                        startActivity(new Intent(activityRef.get(), AnswerResultAndWithdrawActivity.class)
                                .putExtra("withdraw", amount));
                        finish();
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Recolors every entry in infoViews, so all seven slots filled in
                        // initViews must hold real views.
                        for (int i = 0; i < infoViews.length; i++) {
                            infoViews[i].setTextColor(0xffffffff);
                            infoViews[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                        }
                        correctView.setVisibility(View.INVISIBLE);
                        lvQuestion.cancelAnimation();
                        lvQuestion.setVisibility(View.GONE);
                        // tv_info_2_1 is also infoViews[1], so it appears already restyled as
                        // correct.
                        findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);
                        // Scales the question block to 110% around its own center over 500 ms.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1F, 1.1F, 1F, 1.1F,
                                Animation.RELATIVE_TO_SELF, 0.5F,
                                Animation.RELATIVE_TO_SELF, 0.5F);
                        scaleAnimation.setRepeatMode(Animation.REVERSE);
                        scaleAnimation.setInterpolator(new LinearInterpolator());
                        scaleAnimation.setDuration(500);
                        findViewById(R.id.ll_question).startAnimation(scaleAnimation);
                        // The 1500 ms delay lets the pulse play before the page leaves.
                        mainHandler.postDelayed(() -> openResultPage(amount), 1500);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
    }

    /**
     * All quiz events share the npWithdraw_win name and differ only in the desc parameter.
     */
    private void reportEvent(String eventName) {
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", eventName).send();
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean isReady(boolean flag, long value) {
        return true;
    }

    /**
     * Back is blocked here and consumed again in onKeyDown.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_question_guide;
    }

    @Override
    public void initViews(@Nullable @Marker Bundle savedInstanceState) {
        // 提现金额
        int withdraw = getIntent().getIntExtra("npWithdraw", 0);
        if (withdraw < 1) {
            finish();
            return;
        }
        setTextViewText(R.id.tv_money, BodyUtil.formatAmountStripped(withdraw) + "元");
        ImageView correctView = findViewById(R.id.iv_correct);
        ImageView wrongView = findViewById(R.id.iv_wrong);
        LottieAnimationView lvHandClick = findViewById(R.id.lv_hand_click);
        LottieAnimationView lvQuestion = findViewById(R.id.lv_question);
        TextView[] infoViews = new TextView[7];
        infoViews[0] = findViewById(R.id.tv_info_1);
        infoViews[1] = findViewById(R.id.tv_info_2_1);
        infoViews[2] = findViewById(R.id.tv_info_2_2);
        infoViews[3] = findViewById(R.id.tv_info_2_3);
        infoViews[4] = findViewById(R.id.tv_info_2_4);
        infoViews[5] = findViewById(R.id.tv_info_3);
        infoViews[6] = findViewById(R.id.tv_info_4);

        // Rocks between -15 and 15 degrees about the center. A repeat count of 2 with REVERSE
        // gives three 150 ms swings, about 450 ms per tap.
        RotateAnimation rotateAnimationRight = new RotateAnimation(-15F, 15F
                , Animation.RELATIVE_TO_SELF, 0.5F
                , Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimationRight.setRepeatMode(Animation.REVERSE);
        rotateAnimationRight.setRepeatCount(2);
        rotateAnimationRight.setDuration(150);
        rotateAnimationRight.setInterpolator(new LinearInterpolator());
        QfqFunctionUtil.setClickEvent(wrongView, () -> {
            wrongView.startAnimation(rotateAnimationRight);
        });
        QfqFunctionUtil.setClickEvent(correctView, () -> {
            animateCorrectAnswer(lvHandClick, lvQuestion, correctView, infoViews, withdraw);
        });
        reportEvent("答题");
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows back; other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
