/*
 * A LinearLayout whose measured height is capped by the value passed to its constructor.
 */
package com.ta.utdid2.device2;

import android.content.Context;
import android.widget.LinearLayout;

public class c extends LinearLayout {
    private int ᴛ;

    public c(Context context, int maxHeight) {
        super(context);
        this.ᴛ = maxHeight;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // For example, a cap of 300 against a spec size of 500 measures at 300 with the same mode.
        // A cap of 0 or less, or a cap of 600, leaves the spec unchanged.
        if (this.ᴛ > 0 && this.ᴛ < measuredHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.ᴛ, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
