/*
 * Receives the outcome of BitmapBlur.blur for a card and posts a UI task to it: the blurred bitmap
 * on success, or the kept scaled original on failure, each rounded and set as the background.
 */
package com.vivo.mobilead.unified.base.view.card;

import android.content.Context;
import android.graphics.Bitmap;

import ad.privacy.BitmapBlur;

public class BlurredBitmapCallback implements BitmapBlur.BlurCallback {

    public final AdCardView cardView;
    public final Context context;
    public final Bitmap bitmap;

    public BlurredBitmapCallback(AdCardView cardView, Context context, Bitmap bitmap) {
        this.cardView = cardView;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public void onBlurSuccess(Bitmap bitmap) {
        cardView.post(new RoundedBlurApplyTask(this, bitmap));
    }

    @Override
    public void onBlurFailed() {
        cardView.post(new PlainBlurApplyTask(this));
    }
}
