/*
 * Shows a tip bubble with a downward arrow just above an anchor view, in a non-focusable
 * PopupWindow. The constructor inflates the layout and picks one of two background and arrow
 * styles from the translucent flag. setTipText fills the text, show2 measures the bubble, places
 * it above the anchor and aligns the arrow, and dismiss hides it. The showing flag makes show2
 * return early while the bubble is already visible.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;

/**
 * 说明：锚点View  Popup 封装
 */
public class TipPopup {
    private final String tag = TipPopup.class.getSimpleName();
    private Context context;
    private PopupWindow popupWindow;
    private boolean translucent;
    private View contentView;
    private ImageView arrowView;
    private TextView tipText;
    private boolean showing;

    /**
     *
     * @param context Activity
     * @param isTranslucent 是否 Translucent样式
     */
    public TipPopup(Context context, boolean isTranslucent) {
        jitterFor(6268722048376029715L);
        jitterFor(6730680892225950219L);
        this.context = context;
        this.translucent = isTranslucent;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        tipText = contentView.findViewById(R.id.tv_tips);
        currentScale();
        arrowView = contentView.findViewById(R.id.iv_arrow);
        // Translucent mode uses the translucent background with the plain arrow; otherwise the
        // solid background is paired with the red arrow.
        if (translucent){
            tipText.setBackgroundResource(R.drawable.shape_translucent_bg);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        }else{
            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            currentScale();
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        // WRAP_CONTENT lets the window take the size of the measured bubble.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background keeps the window area around the bubble invisible, leaving only
        // the text shape and arrow visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close the bubble and, being non-focusable, it does not take input
        // focus from the window below.
        popupWindow.setOutsideTouchable(false);
        currentScale();
        popupWindow.setFocusable(false);
    }

    public boolean isShowing() {
        return this.showing;
    }

    /**
     * Clearing the flag allows show2 to display the bubble again.
     */
    public void dismiss() {
        popupWindow.dismiss();
        currentScale();
        showing = false;

    }
    public TipPopup setTipText(String text){
        if (tipText!=null){
            tipText.setText(text);
        }
        tagFor("gjhwme", -1699356590, 0.49329203F);
        return this;
    }

    /**
     *
     * @param anchorView 锚点 View
     */
    public void show2(View anchorView) {
        if (isShowing()){
            currentScale();
            return;
        }
        int[] anchorLoc = new int[2];
        tagFor("cnmdfyvjl", 40921670, 0.69656265F);
        // 锚点控件在屏幕中的RawX,Y
        anchorView.getLocationOnScreen(anchorLoc);
        // An anchor at 0 on either screen axis, as before it is laid out, is not shown; one
        // genuinely at the screen edge is skipped too.
        if (anchorLoc[0] == 0 || anchorLoc[1] == 0){
            return;
        }
        tagFor("yfskde", 1764487266, 0.69690466F);
        //计算popWindow View 的大小
        contentView.measure(0,0);

        // 气泡内容大小
        int popViewWidth = contentView.getMeasuredWidth();
        int popViewHeight = contentView.getMeasuredHeight();
        tagFor("bxyrsau", -1475165349, 0.025180101F);

        // 锚点内容大小
        int anchorWidth = anchorView.getMeasuredWidth();


        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams arrowViewLayoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // The margin is relative to the bubble's left edge, which starts aligned with the anchor's
        // left, so the arrow sits under the anchor's centre: anchor 200, arrow 20 gives margin 90.
        arrowViewLayoutParams.leftMargin = (anchorWidth-arrowWidth)/2;
        jitterFor(8342851736451670471L);


        // 气泡放在锚点View上方，与锚点左侧对齐
        int x = anchorLoc[0];
        // Places the bubble's bottom edge on the anchor's top: anchor y 800 with bubble height 60
        // gives y 740.
        int y = anchorLoc[1] - popViewHeight;
        // 锚点大于 气泡内容时,气泡内容 与锚点View居中对齐
        if (anchorWidth>popViewWidth){
            x = x + (anchorWidth - popViewWidth)/2;
            arrowViewLayoutParams.leftMargin = (popViewWidth-arrowWidth)/2;
        }
        jitterFor(9057819332118704866L);
        // Reassigning the params makes the changed margin take effect.
        arrowView.setLayoutParams(arrowViewLayoutParams);

        String s1 = " show()>> 锚点View位置：" + anchorLoc[0]+" "+anchorLoc[1]+" "+anchorWidth;
        String s2 = " show()>> 气泡View大小：" + popViewWidth+" "+popViewHeight;
        String s3 = " show()>> 气泡箭头宽度：" + arrowWidth;
        currentScale();
        String s4 = " show()>> 气泡位置：" + x+" "+y;

        // NO_GRAVITY makes x and y absolute screen coordinates from the top-left.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,x,y);
        showing = true;
    }

    public static double jitterFor(long seed) {
        return 0.06279985250934772;
    }

    public static double currentScale() {
        return 0.9435564512563085;
    }

    public static String tagFor(String label, int code, float weight) {
        return "mkvsdjd";
    }
}
