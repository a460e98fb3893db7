/*
 * Starts ApkDownloadService against a local MockWebServer and reports which activity it launched.
 * download enqueues one response, resets FileProvider's static cache, registers storage stats for
 * the downloads folder and the data directory, and starts the service with the URL in "appurl". It
 * then waits about five seconds while running the main looper. The tests check the started install
 * intent for a plain body and for a chunked body with no Content-Length, and expect no intent
 * after a 404.
 */
package app.client.core.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;

import androidx.core.content.FileProvider;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * SH21: the service downloads the APK named by "appurl" and then opens the installer on it
 * through the app's file provider; a failed download opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadServiceTest {

    private static Intent download(MockWebServer server, MockResponse response) throws Exception {
        // Only one response is queued, so any second request from the service finds nothing
        // queued.
        server.enqueue(response);
        // FileProvider keeps the roots of the first test's directories; each test has its own.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Application app = RuntimeEnvironment.getApplication();
        // Both paths get registered StatFs values of 1000 for block count, free blocks and
        // available blocks, so storage queries on them return figures.
        ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 1000, 1000, 1000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000);
        Intent start = new Intent(app, ApkDownloadService.class).putExtra("appurl", server.url("/app.apk").toString());
        // startCommand with flags 0 and start id 1 hands the intent to the service after create.
        Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);
        // Fifty rounds of a 100 ms sleep and 100 ms of looper time give the download thread and
        // the results it posts about five seconds.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // getNextStartedActivity returns null when the service launched nothing, which the failure
        // test relies on.
        server.shutdown();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void downloadedApkOpensTheInstaller() throws Exception {
        // Ten thousand zero bytes form the body; only the action, the MIME type and the content
        // URI prefix of the intent are checked.
        byte[] apk = new byte[10000];
        Intent install = download(new MockWebServer(), new MockResponse().setBody(new Buffer().write(apk)));
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().startsWith("content://cn.talrolor.promotion.component.fileprovider/"));
    }

    @Test
    public void downloadWithoutContentLengthOpensTheInstaller() throws Exception {
        // setChunkedBody sends the same 10000 bytes in 1024-byte chunks, so the response carries
        // no Content-Length and the download must finish without a known size.
        assertNotNull(download(new MockWebServer(), new MockResponse().setChunkedBody(new Buffer().write(new byte[10000]), 1024)));
    }

    @Test
    public void failedDownloadOpensNothing() throws Exception {
        // A 404 must leave no started activity, so null is the expected result.
        assertNull(download(new MockWebServer(), new MockResponse().setResponseCode(404)));
    }
}
