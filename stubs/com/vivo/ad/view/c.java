// Stand-in for vivo ad SDK: the ad-logo tag: icon, title and text on a rounded background, with an optional feedback arrow from the SDK assets.
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;

public class c extends LinearLayout {
    public final ImageView icon, indicator;
    public final TextView text;

    public c(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        icon = new ImageView(context);
        text = new TextView(context);
        indicator = new ImageView(context);
        addView(icon);
        addView(text);
        addView(indicator);
    }

    public void ཛྷ(int textSizeSp, int textColor) {
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        text.setTextColor(textColor);
    }

    public void उ(int color, float[] radii) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadii(radii);
        setBackground(background);
    }

    public void ඕ(Bitmap iconBitmap, String title, String content, boolean feedback) {
        icon.setImageBitmap(iconBitmap);
        icon.setVisibility(iconBitmap == null ? GONE : VISIBLE);
        text.setText(content == null || content.isEmpty() ? title : title == null ? content : title + " " + content);
        indicator.setVisibility(feedback ? VISIBLE : GONE);
    }

    public void setFeedbackIndicator(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            indicator.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            indicator.setImageDrawable(null);
        }
    }

    public void ഥ() { indicator.setVisibility(View.GONE); }
}
