/*
 * Applies the "maxWidth" property to a ProgressButton, turning the string value into pixels with
 * GravityUtils.parseDimension and the view's context.
 */
package ad.remote.report;

import android.text.TextUtils;

import com.huawei.openalliance.ad.views.ProgressButton;

public class MaxWidthAdapter extends AbstractViewProperty<ProgressButton>
{

    public MaxWidthAdapter(ProgressButton progressButton)
    {
        super(progressButton);
    }

    @Override
    public void apply(String name, String str)
    {
        // Null or empty values leave the button's current max width unchanged.
        if (TextUtils.isEmpty(str))
        {
            return;
        }
        int maxWidth = GravityUtils.parseDimension(str, view.getContext());
        view.setMaxWidth(maxWidth);
    }

    @Override
    public String getName()
    {
        return "maxWidth";
    }
}
