/*
 * Builds the reward page in code with no layout file: a centered vertical list of a 200 by 200
 * pixel icon, a reward line and an account line.
 */
package com.ad.sdk.core.popwindow.reward;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.io.Serializable;

import app.ads.AdData2;
import app.ui.helper.ImageLoader;
import ralraro.pagyjit4.ebetmkw8.tkjcubfpul0.aldvl7.adbase.BaseActivity2;

/**
 * The reward page a web page opens before its video ad: the reward's icon, amount and the
 * account line, as the AdData2 the page sent says.
 */
public class RewardActivity extends BaseActivity2 {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdData2 adData = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Every extra is checked; if more than one is an AdData2, the last one met is used.
            for (String key : extras.keySet()) {
                Serializable value = extras.getSerializable(key);
                if (value instanceof AdData2) {
                    adData = (AdData2) value;
                }
            }
        }
        // With no AdData2 there is nothing to show, so the page closes before any view is built.
        if (adData == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        ImageView iconView = new ImageView(this);
        root.addView(iconView, new LinearLayout.LayoutParams(200, 200));
        if (adData.icon != null && adData.icon.iconUrl != null) {
            ImageLoader.loadImage(this, adData.icon.iconUrl, iconView);
        }
        TextView rewardView = new TextView(this);
        if (adData.textInfo != null) {
            // The parts are joined with no spaces added, e.g. "Get ", 100 and " coins" give "Get
            // 100 coins".
            rewardView.setText(adData.textInfo.preDesc + adData.textInfo.number + adData.textInfo.unit);
        }
        root.addView(rewardView);
        TextView accountView = new TextView(this);
        // The account line shows only when visible is exactly 1; otherwise it is GONE and takes no
        // room.
        if (adData.accountInfo != null && adData.accountInfo.visible == 1) {
            accountView.setText(adData.accountInfo.accountDesc);
        } else {
            accountView.setVisibility(View.GONE);
        }
        root.addView(accountView);
        setContentView(root);
    }
}
