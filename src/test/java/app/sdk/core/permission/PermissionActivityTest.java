package app.sdk.core.permission;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import com.app.reward.model.TitledText;

/**
 * The permission screen lists the items the main screen set, title then description.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void listsTheItemsSetBeforeItOpens() {
        PermissionActivity.setPermissionItems(Arrays.asList(new TitledText("日历权限", "提醒签到")));
        PermissionActivity.setPermissionItems(Arrays.asList(new TitledText("手机电话权限", "识别设备"), new TitledText("地理位置权限", "")));
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(4, list.getChildCount());
        assertEquals("手机电话权限", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("识别设备", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("地理位置权限", ((TextView) list.getChildAt(2)).getText().toString());
    }
}
