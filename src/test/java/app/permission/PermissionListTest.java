/*
 * Builds a PermissionAdapter over two Permission objects and reads each row through its first two
 * TextView children. It checks the row count, the text of each row, that a passed-in row is reused
 * for another position, and that a null list counts as empty.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.ad.model.Permission;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.permission.ui.PermissionAdapter;

/** UT11: the permission list shows each permission's title and description, recycling rows. */
@RunWith(RobolectricTestRunner.class)
public class PermissionListTest {

    @Test
    public void rowsShowTitleAndDescription() {
        Context context = RuntimeEnvironment.getApplication();
        PermissionAdapter adapter = new PermissionAdapter(Arrays.asList(permission("Camera", "Takes photos"), permission("Location", "Finds nearby offers")), context);
        ViewGroup parent = new FrameLayout(context);
        assertEquals(2, adapter.getCount());

        View row = adapter.getView(0, null, parent);
        // The second TextView's text is expected to end with a newline after the description.
        assertEquals("Camera | Takes photos\n", texts(row));
        View recycled = adapter.getView(1, row, parent);
        // Passing row as the convert view must return that same view, rebound to position 1.
        assertSame(row, recycled);
        assertEquals("Location | Finds nearby offers\n", texts(recycled));
        // A null list gives a count of 0 rather than failing.
        assertEquals(0, new PermissionAdapter(null, context).getCount());
    }

    private static Permission permission(String title, String describe) {
        Permission p = new Permission();
        p.title = title;
        p.describe = describe;
        return p;
    }

    /**
     * Assumes the row is a ViewGroup whose first child shows the title and second the description,
     * and joins them with " | ".
     */
    private static String texts(View row) {
        ViewGroup group = (ViewGroup) row;
        return ((TextView) group.getChildAt(0)).getText() + " | " + ((TextView) group.getChildAt(1)).getText();
    }
}
