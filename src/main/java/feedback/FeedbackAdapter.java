package feedback;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vivo.ad.model.a;

import java.util.ArrayList;
import java.util.List;

import ad.privacy.DensityUtils;

/** The rows of the feedback dialog: one reason per row; a reason with sub-reasons shows an arrow. */
public class FeedbackAdapter extends BaseAdapter {

    private final Context context;
    private final List<a> items = new ArrayList<>();
    private boolean reported;

    public FeedbackAdapter(Context context) {
        this.context = context;
    }

    /** Shows the reasons of one level (0 is the top). */
    public void update(List<a> reasons, int level) {
        items.clear();
        // Null reasons leave the list empty.
        if (reasons != null) {
            items.addAll(reasons);
        }
        notifyDataSetChanged();
    }

    /** Marks the ad as already reported: the reasons are shown greyed. */
    public void setFeedbackReported(boolean reported) {
        this.reported = reported;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public a getItem(int position) {
        // A position out of range gives null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row only when it is a TextView; anything else gets a new one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        a item = items.get(position);
        // Only a non-empty sub-list adds the arrow; null and empty lists show none.
        boolean hasChildren = item.a() != null && item.a().size() > 0;
        row.setText(item.e() + (hasChildren ? "  >" : ""));
        row.setTextSize(15);
        // Set on every bind, because a recycled row keeps its previous colour.
        row.setTextColor(reported ? Color.GRAY : Color.BLACK);
        int padding = DensityUtils.dpToPx(context, 16f);
        // Half the side padding above and below, so 32 px at the sides gives 16 px at top and
        // bottom.
        row.setPadding(padding, padding / 2, padding, padding / 2);
        return row;
    }
}
