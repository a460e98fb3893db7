/*
 * Posted to the card after a failed blur. It rounds the scaled, unblurred bitmap kept by the
 * callback to a 16 dp radius and sets it as the whole card's background.
 */
package com.vivo.mobilead.unified.base.view.card;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import ad.privacy.DensityUtils;

import thread.UiTask;

public class PlainBlurApplyTask extends UiTask {
    public final BlurredBitmapCallback callback;

    public PlainBlurApplyTask(BlurredBitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void runSafely() {
        Bitmap finalTemp2 = AdCardView.roundCornersOf(callback.cardView, callback.bitmap, DensityUtils.dpToPx(callback.context, 16f));
        callback.cardView.setBackground(new BitmapDrawable(finalTemp2));
    }
}
