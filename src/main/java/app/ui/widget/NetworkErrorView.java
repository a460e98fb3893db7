/*
 * Inflates an error layout into this RelativeLayout and exposes its reload button, image and title
 * as public fields that callers fill and wire up.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.sdk.R;

public class NetworkErrorView extends RelativeLayout {

    public TextView errorText;
    public ImageView errorImage;
    public Button reloadButton;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated layout here, so the lookups below search
        // inside this view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        reloadButton = contentView.findViewById(R.id.reloadPageBtn);
        errorImage = contentView.findViewById(R.id.qfq_net_error_img);
        errorText = contentView.findViewById(R.id.qfq_net_error_title);
    }
}
