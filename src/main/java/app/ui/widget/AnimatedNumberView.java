/*
 * Shows a number inside a TextView, optionally counting from a start value up to an end value,
 * with a prefix and postfix around it. setNumberString stores both strings and lets isNumericPair
 * test them and record integerOnly. animateNumber then either sets the final text at once or runs
 * a ValueAnimator. NumberEvaluator interpolates BigDecimals for that animator, and each frame is
 * formatted by format2 and styled by buildSpannable. Duration and enableAnim are read only when
 * setNumberString runs, while prefix and postfix are read again on every frame.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import com.sample.app.R;

import codec.StringDecoder;

/**
 * 带数字动画效果的TextView
 */
@SuppressLint("AppCompatCustomView")
public class AnimatedNumberView extends TextView {

    private String prefix = "";
    private String postfix = "";
    /**
     * Each constructor sets a default here and setNumberString replaces it; format2 also reads it
     * to count decimals, so it must hold the current start value.
     */
    private String startNumber;
    private String endNumber;
    private int textColor;
    private int animTextSize;
    private int normalTextSize;
    private ValueAnimator animator;
    private long duration = 2000;
    private boolean enableAnim = true;
    /**
     * Set only as a side effect of isNumericPair, so format2 depends on that check having run
     * first for the current pair.
     */
    private boolean integerOnly;

    public AnimatedNumberView(Context context) {
        super(context);
        startNumber = StringDecoder.decode(new byte[]{23}, new byte[]{39, -125});
        readAttributes(context, null);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startNumber = StringDecoder.decode(new byte[]{32}, new byte[]{16, -86});
        readAttributes(context, attrs);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        startNumber = StringDecoder.decode(new byte[]{-86}, new byte[]{-102, -30});
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes missing from attrs, or a null attrs, give 0 for the colour and both sizes;
        // the TypedArray must be recycled after reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.animtext);
        textColor = typedArray.getColor(R.styleable.animtext_animTextColor, 0);
        animTextSize = typedArray.getInt(R.styleable.animtext_animTextSize, 0);
        normalTextSize = typedArray.getInt(R.styleable.animtext_normalTextSize, 0);
        typedArray.recycle();
    }

    private SpannableString buildSpannable(String middle) {
        int length = (prefix + middle + postfix).length();
        SpannableString result = new SpannableString(prefix + middle + postfix);
        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(textColor);
        // The sizes come from getInt and are passed with dip=true, so an attribute value of 18 is
        // treated as 18dp.
        AbsoluteSizeSpan animTextSizeSpan = new AbsoluteSizeSpan(animTextSize, true);
        AbsoluteSizeSpan normalTextSizeSpan = new AbsoluteSizeSpan(normalTextSize, true);
        result.setSpan(textColorSpan, 0, result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // For prefix "$", number "12.5" and postfix "k", the animated size covers indices 0 to 5
        // and the normal size covers 5 to 6; an empty postfix gives an empty normal-size span.
        result.setSpan(animTextSizeSpan, 0, prefix.length() + middle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        result.setSpan(normalTextSizeSpan, prefix.length() + middle.length(), length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return result;
    }

    private void animateNumber() {
        if (!enableAnim) {
            // This plain string has no spans, so the colour and sizes read from attributes are not
            // applied when animation is off.
            setText(prefix + format2(new BigDecimal(endNumber)) + postfix);
            return;
        }
        // new BigDecimal throws on non-numeric text, so this runs only after isNumericPair has
        // accepted the pair; the animator is kept in a field so a detach can cancel it.
        animator = ValueAnimator.ofObject(new NumberEvaluator(), new BigDecimal(startNumber), new BigDecimal(endNumber));
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(buildSpannable(format2((BigDecimal) animation.getAnimatedValue())));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This writes endNumber as the caller passed it, not through format2. Cancelling
                // the animator also ends here, so the final text is still shown.
                setText(buildSpannable(endNumber));
            }
        });
        animator.start();
    }

    private boolean isNumericPair(String start, String end) {
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{53, -28});
        // The first pattern must match both strings for integer formatting; otherwise the pair is
        // accepted either when start equals a fixed decoded value and end matches the second
        // pattern, or when both match it.
        integerOnly = end.matches(regex) && start.matches(regex);
        if (integerOnly) {
            return true;
        }
        regex = StringDecoder.decode(new byte[]{}, new byte[]{114, 7});
        if ((StringDecoder.decode(new byte[]{-40}, new byte[]{-24, -35}).equals(start)) && end.matches(regex)) {
            return true;
        }
        return end.matches(regex) && start.matches(regex);
    }

    /**
     * 根据起始值或结束值拆分后第二段的长度，决定格式化时追加的位数
     */
    private String format2(BigDecimal number) {
        StringBuilder sb = new StringBuilder();
        if (integerOnly) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String[] startNumberPair = startNumber.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String[] endNumberPair = endNumber.split(StringDecoder.decode(new byte[]{-9, 24}, new byte[]{-85, 54}));
            // The piece count of the start split is compared with that of the end split; on a tie
            // the end split is used. For example, a start split of ["3","25"] beats an end split
            // of ["10"], so decimals is 2.
            String[] numberPair = startNumberPair.length > endNumberPair.length ? startNumberPair : endNumberPair;
            int decimals = numberPair.length > 1 && numberPair[1] != null
                    ? numberPair[1].length() : 0;
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (decimals > 0) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // One pattern piece is appended per decimal, so a decimals value of 2 adds two
                // pieces.
                for (int i = 0; i < decimals; i++) {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // DecimalFormat uses the default locale's symbols, so the separator characters in the
        // output can differ between devices.
        DecimalFormat format = new DecimalFormat(sb.toString());
        return format.format(number);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Stops frame updates to a view that is no longer shown.
            animator.cancel();
        }
    }

    public void setNumberString(String end) {
        // Uses a fixed decoded start value, so the count always begins from the same number.
        setNumberString(StringDecoder.decode(new byte[]{-18}, new byte[]{-34, -24}), end);
    }

    public void setNumberString(String start, String end) {
        startNumber = start;
        endNumber = end;
        if (isNumericPair(start, end)) {
            animateNumber();
        } else {
            setText(prefix + end + postfix);
        }
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix;
    }

    public void setEnableAnim(boolean enable) {
        this.enableAnim = enable;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Interpolates linearly with fraction, while the interpolator shapes the timing; start 0, end
     * 100 and fraction 0.25 give 25. new BigDecimal(float) keeps the float's exact binary value,
     * which can carry many digits until format2 rounds them.
     */
    public static class NumberEvaluator implements TypeEvaluator {
        private NumberEvaluator() {
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal start = (BigDecimal) startValue;
            BigDecimal end = (BigDecimal) endValue;
            BigDecimal difference = end.subtract(start);
            BigDecimal factor = new BigDecimal(fraction);
            return start.add(difference.multiply(factor));//BigDecimal相加
        }
    }
}
