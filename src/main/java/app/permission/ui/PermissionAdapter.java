/*
 * ListView adapter that shows Permission entries, one PermissionItemView per row, reusing holders
 * through the view tag.
 */
package app.permission.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.Permission;

import java.util.List;

public class PermissionAdapter extends BaseAdapter {

    private Context context;
    private List<Permission> permissions;
    /**
     * Holds whichever holder getView last used.
     */
    private BaseViewHolder holder;


    /**
     * Raw List; the elements are read back as Permission.
     */
    public PermissionAdapter(List permissions, Context context) {
        this.permissions = permissions;
        this.context = context;
    }

    private BaseViewHolder createHolder() {
        return new PermissionItemView(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never calls getView.
        return permissions == null ? 0 : permissions.size();
    }


    @Override
    public Object getItem(int i) {
        return permissions == null ? null : permissions.get(i);
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row builds a holder; a recycled row reuses the holder stored on it by
        // BaseViewHolder.
        if (view == null) {
            holder = createHolder();
        } else {
            holder = (BaseViewHolder) view.getTag();
        }
        // Binding here refreshes the row through updateViews.
        holder.setData(permissions.get(i));
        return holder.getView();
    }

}
