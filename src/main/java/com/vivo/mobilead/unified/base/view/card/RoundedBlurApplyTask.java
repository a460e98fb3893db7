/*
 * Posted to the card after a successful blur. It rounds the blurred bitmap to a 16 dp radius
 * through AdCardView.roundCornersOf and sets it as the card's background, replacing the gradient
 * set in initViews.
 */
package com.vivo.mobilead.unified.base.view.card;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import ad.privacy.DensityUtils;

import thread.UiTask;

public class RoundedBlurApplyTask extends UiTask {
    public final BlurredBitmapCallback callback;
    public final Bitmap blurred;

    public RoundedBlurApplyTask(BlurredBitmapCallback callback, Bitmap blurred) {
        this.callback = callback;
        this.blurred = blurred;
    }

    @Override
    public void runSafely() {
        Bitmap finalTemp = AdCardView.roundCornersOf(callback.cardView, blurred, DensityUtils.dpToPx(callback.context, 16f));
        callback.cardView.setBackground(new BitmapDrawable(finalTemp));
    }
}
