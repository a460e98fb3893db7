/*
 * Draws a fixed-size rounded banner of icon rows, with a prohibit icon and a wrapped tip line on
 * top. The constructor loads ten digit-indexed icons and builds four rows: two shuffled pools of
 * repeats, a third that spells out the digit string from WebViewHelper.getCurrentModelId (or
 * reuses the second row when that string is empty), and a shuffled copy of the third. onDraw lays
 * the rows out left to right with a height-dependent vertical step, then draws the center icon and
 * tip text from the ad config or a built-in default. onMeasure always reports 246 by 67 dp.
 */
package app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.app.sdk.R;
import app.model.AdConfig3;

import ad.manager.AdSdkManager;

import codec.StringDecoder;

import ad.select.DisplayUtils;
import ad.select.WebViewHelper;

@SuppressLint("DrawAllocation")
public class SlotMachineView extends View {

    private final int cornerRadius;
    /**
     * Holds four lists after construction; index 2 can be the same list object as index 1.
     */
    private final List<List<Bitmap>> rows;
    private final Paint paint;
    private final Rect bitmapRect;
    private final Rect textBounds;
    private final TextPaint textPaint;
    /**
     * Largest width and height among the loaded icons; the height sets the row spacing in onDraw.
     */
    private int maxItemWidth;
    private int maxItemHeight;
    private Bitmap centerBitmap;

    public SlotMachineView(Context context) {
        this(context, null);
    }

    public SlotMachineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlotMachineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SlotMachineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        rows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        // 50 dp converted to pixels once and used for both corner radii.
        cornerRadius = DisplayUtils.dpToPx(context, 50);
        int textSizeSp = 17;
        // 17 sp becomes pixels through the display metrics, so it follows the user's font scale.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        // A non-bitmap drawable leaves centerBitmap null, and onDraw then skips the icon and gives
        // the text the full width.
        if (drawable instanceof BitmapDrawable) {
            centerBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        List<Bitmap> bitmaps = new ArrayList<>();
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };
        for (Drawable bitmapDrawable : drawables) {
            // Only BitmapDrawable entries count, so the pool and the max sizes may cover fewer
            // than ten icons.
            if (bitmapDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) bitmapDrawable).getBitmap();
                maxItemWidth = Math.max(maxItemWidth, bitmap.getWidth());
                maxItemHeight = Math.max(maxItemHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        //增加数据的重复性
        bitmaps.addAll(bitmaps);
        // Each addAll doubles the list, so ten icons become 20 and then 40 entries before
        // shuffling.
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);
        // A copy, so shuffling row 1 leaves row 0's order unchanged.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);
        //按数字串填充对应图标
        String code = WebViewHelper.getCurrentModelId();
        if (!TextUtils.isEmpty(code)) {
            bitmaps = new ArrayList<>();
            for (int i = 0; i < code.length(); i++) {
                char c = code.charAt(i);
                try {
                    // Each character is parsed as one digit and indexes the icon array, e.g. "407"
                    // gives icons 4, 0, 7; characters that do not parse as a digit are dropped by
                    // the catch.
                    Drawable bitmapDrawable = drawables[Integer.parseInt(String.valueOf(c))];
                    if (bitmapDrawable instanceof BitmapDrawable) {
                        bitmaps.add(((BitmapDrawable) bitmapDrawable).getBitmap());
                    }
                } catch (Exception ignore) {
                }
            }
        }
        // When the string is empty, bitmaps still points at row 1's list, so that same list is
        // added again.
        rows.add(bitmaps);
        // Copied and then shuffled, so row 3 holds the same icons as row 2 in random order.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //draw background
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        //draw rows
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        int x;
        int y = 0;
        int margin;
        int space = DisplayUtils.dpToPx(getContext(), 25);
        // offsetX carries the previous row's end x into the next row. Rows 1 and 2 reset it and
        // move down, while row 3 stays on row 2's line and starts past row 2's last icon. Example:
        // a height of 200 px and a tallest icon of 40 px give a step of (200 - 120) / 2 + 40 = 80,
        // so the rows sit at y 0, 80 and 160.
        for (int i = 0, offsetX = 0; i < rows.size(); i++) {
            List<Bitmap> row = rows.get(i);
            margin = space;
            if (i == 1 || i == 2) {
                y += (getHeight() - maxItemHeight * 3) / 2 + maxItemHeight;
                if (i == 1) {
                    margin = 10;
                }
                offsetX = 0;
            }
            x = margin + offsetX;
            for (Bitmap bitmap : row) {
                // No new icon is started once x passes the width minus twice the margin, but an
                // icon started just before may still extend past it.
                if (x > getWidth() - margin * 2) {
                    break;
                }
                // Each icon is drawn at its own size and x advances by its width, so icons touch
                // with no gap.
                bitmapRect.set(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, bitmapRect, null);
                x += bitmap.getWidth();
            }
            offsetX += x;
        }
        //draw center bitmap and text
        x = (getWidth() - textBounds.width()) / 2;
        int width = getWidth();
        if (centerBitmap != null) {
            canvas.drawBitmap(centerBitmap, 30, (getHeight() - centerBitmap.getHeight()) / 2f, null);
            // The icon sits 30 px from the left, so the text starts 20 px after it. Example: a 600
            // px view and an 80 px icon put the text at 130 and wrap it at 420 px.
            x = centerBitmap.getWidth() + 50;
            width -= centerBitmap.getWidth() + 100;
        }
        // save and restore keep the translate below from shifting anything drawn later on this
        // canvas.
        canvas.save();
        AdConfig3.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        // A null config leads to the default tip below, as does an empty tip.
        String tip = configModel == null ? null : configModel.getTemplate().getRewardVideoTips();
        if (TextUtils.isEmpty(tip)) {
            tip = StringDecoder.decode(new byte[]{}, new byte[]{55, 20});
        }
        // Wraps the tip to the computed width; the layout's height then centers the block
        // vertically.
        StaticLayout layout = StaticLayout.Builder.obtain(tip, 0, tip.length(), textPaint, width).build();
        canvas.translate(x, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever super measured, so the parent's measure specs have no effect on the
        // size.
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246), DisplayUtils.dpToPx(getContext(), 67));
    }
}
