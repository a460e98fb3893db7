/*
 * Builds a toolbar by inflating a chosen layout into this LinearLayout, then styles that layout's
 * title TextView from the android: attributes set on the tag. The constructors chain down to the
 * four-argument one, where all the work happens once. After that, the public methods find the
 * inflated Toolbar or its back view by id. Each of them does nothing, or uses a fallback, when the
 * layout lacks that view.
 */
package plib.core.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import plib.core.common.R;

/**
 * Usage in xml:
 * <plib.core.common.widget.toolbar.ToolbarView
 * xmlns:android="http://schemas.android.com/apk/res/android"
 * android:layout="@layout/xx" --> Layout with Toolbar R.id.toolbar, default R.layout.pub_toolbar_view
 * android:text="@string/xx" --> Title text, shown in R.id.toolbar_title from the layout.
 * android:textColor="#xxxxxx" or android:textColor="@color/xx"
 * android:textSize="36sp" ...
 * android:textStyle="" ...
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content" /
 */
public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates the layout named by android:layout, or pub_toolbar_view if no attribute set is
        // given, and attaches it to this view. This must happen before any findViewById call
        // below.
        LayoutInflater.from(getContext()).inflate(attrs == null ? R.layout.pub_toolbar_view : attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",
                "layout", R.layout.pub_toolbar_view), this);
        // The styling below is skipped when the inflated layout has no toolbar_title view or when
        // the view is built from code without attributes.
        TextView tvTitle = getTitleTv();
        if (tvTitle != null && attrs != null) {
            int resID = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "text", -1);
            // A -1 result means text is not a resource reference. It may be a literal string, or
            // absent, in which case null is set.
            if (resID != -1) {
                tvTitle.setText(resID);
            } else {
                tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                        "text"));
            }

            // The second read with default 0 tells a literal colour that parses to -1 (#FFFFFFFF)
            // apart from a missing attribute. Both reads return -1 only when the attribute really
            // holds -1.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "textColor", -1);
            if (textColor != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "textColor", 0) == -1) {
                tvTitle.setTextColor(textColor);
            } else {
                // A colour resource reference is resolved through the context, since the int read
                // above failed.
                resID = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                        "textColor", -1);
                if (resID != -1) {
                    tvTitle.setTextColor(context.getColor(resID));
                }
            }

            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "textSize", -1);
            // A plain int is passed to setTextSize(float), which treats it as sp.
            if (textSize != -1) {
                tvTitle.setTextSize(textSize);
            } else {
                textSize = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                        "textSize", -1);
                if (textSize != -1) {
                    // getDimension already converts to pixels, so the unit must be PX to avoid
                    // scaling twice.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSize));
                } else {
                    // Last resort: resolve a dimension string such as "36sp" to pixels through
                    // styled attributes. The TypedArray must be recycled after use.
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (a.hasValue(0)) {
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0));
                    }
                    a.recycle();
                }
            }

            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "textStyle", -1);
            if (textStyle != -1) {
                // The int flags pick the style on the default typeface, since null is passed as
                // the family.
                tvTitle.setTypeface(null, textStyle);
            }
        }
    }

    /**
     * Returns null if the inflated layout has no toolbar_title view.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            // A menuRes of 0 sets only the listener and inflates no menu.
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
    }

    /**
     * With a Toolbar, both the icon and its listener are cleared. Otherwise iv_page_back is made
     * INVISIBLE, not GONE, so it keeps its space in the layout.
     */
    public void hideNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View iv_page_back = findViewById(R.id.iv_page_back);
            if (iv_page_back != null) {
                iv_page_back.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Mirrors hideNavigation. In the iv_page_back fallback, resId is ignored and only visibility
     * and the listener change.
     */
    public void setNavigation(@DrawableRes int resId, OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            View iv_page_back = findViewById(R.id.iv_page_back);
            if (iv_page_back != null) {
                iv_page_back.setVisibility(VISIBLE);
                iv_page_back.setOnClickListener(listener);
            }
        }
    }
}
