/*
 * Shows permission titles and descriptions as a plain vertical list. The list is static, and the
 * caller must fill it with setPermissionItems before the page starts.
 */
package app.sdk.core.permission;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import com.app.reward.model.TitledText;

/**
 * Lists the permissions the app asks for (set by the main screen), each with its title and
 * description.
 */
public class PermissionActivity extends AppCompatActivity {
    /**
     * Shared by every instance and kept for the life of the process. An empty list gives an empty
     * padded page.
     */
    private static final List<TitledText> permissionItems = new ArrayList<>();

    public static void setPermissionItems(List<TitledText> items) {
        // Clears before copying, so each call replaces the earlier items instead of adding to
        // them.
        permissionItems.clear();
        permissionItems.addAll(items);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("权限说明");
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // 16 dp of padding in pixels: 48 px on a density-3 screen.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        for (TitledText item : permissionItems) {
            TextView title = new TextView(this);
            title.setText(item.getTitle());
            title.setTextSize(16);
            list.addView(title);
            TextView desc = new TextView(this);
            desc.setText(item.getDesc());
            list.addView(desc);
        }
        setContentView(list);
    }
}
