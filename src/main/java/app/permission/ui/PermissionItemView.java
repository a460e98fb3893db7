/*
 * Permission row holder: a vertical layout with a title line and a smaller grey description line,
 * filled from the bound Permission.
 */
package app.permission.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.Permission;

import ad.privacy.DensityUtils;

public class PermissionItemView extends BaseViewHolder<Permission> {

    private LinearLayout container;
    private TextView titleView;
    private TextView describeView;

    public PermissionItemView(Context context) {
        super(context);
    }


    @Override
    public void updateViews() {
        Permission data = getData();
        if (data != null) {
            titleView.setText(data.getTitle());
            // The appended newline leaves an empty line under each description as spacing.
            describeView.setText(data.getDescribe() + "\n");
        }
    }

    @Override
    public View createView() {
        // With no context, nothing is built and null is returned.
        if (context == null) {
            return null;
        }
        titleView = new TextView(context);

        //黑色
        int colorName = 0xFF333333;
        //灰色
        int colorDescribe = 0xFFB2B2B2;
        // Sizes are in dip, so text scales with density but not with the user's font-size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        titleView.setTextColor(colorName);
        describeView = new TextView(context);
        describeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        describeView.setTextColor(colorDescribe);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(titleView);
        container.addView(describeView);
        // dpToPx turns density-independent sizes into pixels for setPadding.
        int paddingVerticalDp = DensityUtils.dpToPx(context, 20.0f);
        int paddingHorizontalDp = DensityUtils.dpToPx(context, 10.0f);
        int spaceLeft = DensityUtils.dpToPx(context, 38.33f);
        int spaceRight = DensityUtils.dpToPx(context, 23.0f);
        // setPadding takes left, top, right, bottom, so the 20dp value becomes left padding and
        // the 10dp value top padding, with none on the right or bottom.
        container.setPadding(paddingVerticalDp, paddingHorizontalDp, 0, 0);
        return container;
    }
}
