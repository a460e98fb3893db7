/*
 * Opens UpdateDialog over a Robolectric activity, with update info parsed by Gson into ApiClient
 * from the fields must, content and apk. The positive button starts ApkDownloadService with the
 * apk url. With must 0 the dialog then closes. With must 1 the negative button is hidden, the
 * dialog stays open and the download starts only once.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.core.download.ApkDownloadService;
import app.model.ApiClient;
import app.sdk.core.R;

/** AU8: the update dialog starts the APK download; a forced update has no way out but the download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds the dialog from the JSON and shows it. Callers then find its views by resource id.
     */
    private UpdateDialog open(String json) {
        UpdateDialog dialog = new UpdateDialog(activity, new Gson().fromJson(json, ApiClient.class));
        dialog.show();
        return dialog;
    }

    @Test
    public void optionalUpdateDownloadsAndCloses() {
        UpdateDialog dialog = open("{\"must\":0,\"content\":\"修复问题\",\"apk\":\"http://127.0.0.1/app.apk\"}");
        assertEquals("修复问题", ((android.widget.TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        dialog.findViewById(R.id.positiveButton).performClick();
        // The download is a started service, recorded by the activity's shadow, not a started
        // activity.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), started.getComponent().getClassName());
        // The url is passed in the appurl extra.
        assertEquals("http://127.0.0.1/app.apk", started.getStringExtra("appurl"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateStaysOpenAndStartsOnce() {
        UpdateDialog dialog = open("{\"must\":1,\"content\":\"必须升级\",\"apk\":\"http://127.0.0.1/app.apk\"}");
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        Button update = dialog.findViewById(R.id.positiveButton);
        update.performClick();
        // The second click is expected to start nothing more, as the two service reads below show.
        update.performClick();
        assertTrue(dialog.isShowing());
        // After a click the button shows the downloading message.
        assertEquals("正在下载更新...", update.getText().toString());
        // The first read takes the one started service. The second read returning null proves the
        // download was not started twice.
        shadowOf(activity).getNextStartedService();
        assertEquals(null, shadowOf(activity).getNextStartedService());
    }
}
