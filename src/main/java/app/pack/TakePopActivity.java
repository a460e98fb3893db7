package app.pack;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.sdk.R;

import codec.StringDecoder;

/**
 * 红包弹窗页
 */
public class TakePopActivity extends BasePopActivity {
    private FrameLayout rewardOpenLayout;
    private TextView openIconView;
    private TextView tip2Button;
    private TextView tip3TextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void bindViews() {
        rewardView = (TextView) findViewById(R.id.packRewardTv);
        tip2Button = (TextView) findViewById(R.id.packTip2Btn);
        tip3TextView = (TextView) findViewById(R.id.packTip3Tv);
        rewardOpenLayout = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        openIconView = (TextView) findViewById(R.id.packRewardOpenIv);
        adContainer = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeIcon = (ImageView) findViewById(R.id.packRewardCloseIv);
        rewardOpenLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    @Override
    public void fillData() {
        super.applyLayout(1.8f, 245);
        if (adContent != null) {
            tip2Button.setText(adContent.text1);
            tip3TextView.setText(adContent.text2);
            if (adContent.topButtonInfo.able == 0) {
                rewardOpenLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openIconView.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (adContent.topButtonInfo.able == 1) {
                rewardOpenLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                openIconView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            openIconView.setText(adContent.topButtonInfo.text);
            if (adContent.topButtonInfo.isVideo == 1) {
                addVideoIcon(openIconView);
            }
        }
    }
}
