// Stand-in for vivo ad SDK: the base of the card banner views: the card's click listener, the last touch's down/up points, the extra data its widgets get, and the bound ad.
package com.vivo.mobilead.unified.base.view.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.AdMaterial;
import com.vivo.mobilead.model.click.ClickInfo;
import com.vivo.mobilead.unified.base.view.v.e;

public abstract class BaseAdView extends e {
    public interface CardClickListener {
        void onWidgetClick(int downX, int downY, int upX, int upY, ClickInfo clickInfo);

        void onCloseClick();

        void onCardClick(int downX, int downY, int upX, int upY, ClickInfo clickInfo);
    }

    public CardClickListener listener;
    public int downX, downY, upX, upY;
    public Object extraData;
    public Runnable pendingTask;

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void bindData(AdItemInfo adItemInfo, int mediaType);

    @Override
    public void setBannerClickListener(Object listener) {
        super.setBannerClickListener(listener);
        this.listener = (CardClickListener) listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = (int) event.getRawX();
            upY = (int) event.getRawY();
        }
        return super.dispatchTouchEvent(event);
    }

    public String getDescription(AdItemInfo adItemInfo) {
        AdMaterial material = adItemInfo.getMaterial();
        return material == null || material.getText() == null ? "" : material.getText();
    }

    public void bindBaseView(View view, AdItemInfo adItemInfo) {
        ad = adItemInfo;
        view.setVisibility(VISIBLE);
    }
}
