/*
 * Builds a translucent full-screen pop-up in code and reads the ad code from the launch intent. It
 * then hands a slot config and the ad data picked for that code to BaseAdActivity's showAd, which
 * fills the centered container. The close image in the top end corner calls closeAd. The four
 * overridden hooks are left empty.
 */
package ad.popwindow;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import ad.select.AdSelector;
import ad.select.DisplayUtils;
import app.model.AdSlotConfig;
import ralraro.pagyjit4.ebetmkw8.tkjcubfpul0.aldvl7.adbase.BaseAdActivity;

/**
 * A pop-up that shows the native ad of the ad code it is started with, and a close button.
 */
public class PopAdActivity extends BaseAdActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String adCode = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Scans every extra and keeps whichever String value comes last in the key set's
            // order, whatever its key; with no string extra, adCode stays null and is passed on as
            // null.
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof String) {
                    adCode = extras.getString(key);
                }
            }
        }
        RelativeLayout root = new RelativeLayout(this);
        // #99000000 is black with alpha 0x99, about 60% opaque, so the screen behind shows
        // through.
        root.setBackgroundColor(Color.parseColor("#99000000"));
        container = new RelativeLayout(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(container, lp);
        closeView = new ImageView(this);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setContentDescription("close");
        closeView.setOnClickListener(v -> closeAd());
        // 36 dp is converted to pixels using the screen density, so the button keeps its physical
        // size across screens.
        RelativeLayout.LayoutParams clp = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(this, 36), DisplayUtils.dpToPx(this, 36));
        clp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        clp.addRule(RelativeLayout.ALIGN_PARENT_END);
        root.addView(closeView, clp);
        setContentView(root);
        slotConfig = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(DisplayUtils.getScreenWidth(this), 0).build();
        // container, closeView, slotConfig and adData are fields of BaseAdActivity; all of them
        // are assigned before showAd runs with the container.
        adData = AdSelector.getAd(adCode, 0);
        showAd(container);
    }

    @Override
    public void prepareView() {
    }

    @Override
    public void onLayoutReady() {
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public void hideViews() {
    }
}
