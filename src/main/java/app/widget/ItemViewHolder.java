/*
 * Binds one menu row by looking up its title and icon views on each call, and stores the menu key
 * as the row view's tag.
 */
package app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sdk.R;

/**
 * A menu row: icon (imageIv), title (titleTv); the row's tag is the menu key.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(String title, @DrawableRes int iconRes, String tag) {
        setData(title, iconRes);
        itemView.setTag(tag);
    }

    public void setData(String title, @DrawableRes int iconRes) {
        setText(R.id.titleTv, title);
        ImageView icon = itemView.findViewById(R.id.imageIv);
        // A missing icon view or an iconRes of 0 leaves the image as it was.
        if (icon != null && iconRes != 0) {
            icon.setImageResource(iconRes);
        }
    }

    public void setText(@IdRes int id, CharSequence text) {
        TextView view = itemView.findViewById(id);
        // Rows without this view id are skipped instead of failing.
        if (view != null) {
            view.setText(text);
        }
    }
}
