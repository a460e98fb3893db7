/*
 * Runs the APK download-and-install flow of a vivo app ad against a local MockWebServer. The
 * server returns a fixed 96 KiB random payload and answers HTTP Range requests with 206 partial
 * replies, so a ranged request gets exactly the bytes it asks for. Each test builds an ad that
 * points at that server and clicks it through a button that records every install text it is
 * given. It then pumps the main looper until the task reaches a state. Finally it checks the
 * stored file, the started install intent, the toasts and the order of button texts.
 */
package app.ad.install;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.vivo.ad.model.b;
import com.vivo.ad.model.t;
import com.vivo.mobilead.unified.base.view.AdActionButton;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ad.privacy.AdDisplayHelper;
import app.ads4.AdConfigManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** AU17: a click on a vivo app ad downloads the APK through the download manager and installs it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * The payload length is what a correct ad declares as its size; an ad declaring any other size
     * fails the size check, as the second test shows.
     */
    private final byte[] apk = new byte[96 * 1024];
    /**
     * A thread-safe list, so appends from any thread cannot race with the test's reads and
     * comparisons.
     */
    private final List<String> texts = new CopyOnWriteArrayList<>();
    private Application app;
    private AdActionButton button;

    @Before
    public void setUp() throws Exception {
        // A fixed seed gives the same payload on every run, so a failure reproduces.
        new Random(5).nextBytes(apk);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // String.valueOf turns a missing Range header into "null", which fails the
                // pattern, so such requests get the whole body; "bytes=1000-" gives start 1000 and
                // an open end.
                Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(request.getHeader("Range")));
                if (!m.matches()) {
                    return new MockResponse().setBody(new Buffer().write(apk));
                }
                int start = Integer.parseInt(m.group(1));
                // An open end, or one past the payload, is clamped to the last byte:
                // bytes=90000-200000 on 98304 bytes gives end 98303 and an 8304-byte body.
                int end = m.group(2).isEmpty() ? apk.length - 1 : Math.min(Integer.parseInt(m.group(2)), apk.length - 1);
                // Content-Range carries the full length as its total, so a partial reply still
                // tells the client the whole file size.
                return new MockResponse().setResponseCode(206).setHeader("Content-Range", "bytes " + start + "-" + end + "/" + apk.length)
                        .setBody(new Buffer().write(apk, start, end - start + 1));
            }
        });
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local
        // to the test.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        app = RuntimeEnvironment.getApplication();
        AdConfigManager.getInstance().init(app, "vivo-app");
        // Each text the button receives is appended in order, and the tests compare that list as
        // the visible progress of the download.
        button = new AdActionButton(app) {
            @Override
            public void setInstallText(String text) {
                texts.add(text);
            }
        };
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** An app ad as the server would send it: the APK's address, package, name and size. */
    private b appAd(String packageName, long size) {
        b ad = new b();
        ad.appInfo = new t();
        // The APK's download URL is placed in channelTemplate.
        ad.appInfo.channelTemplate = server.url("/app.apk").toString();
        ad.appInfo.packageName = packageName;
        ad.appInfo.title = "Game";
        // The declared size is what the finished download is checked against; passing apk.length +
        // 1 makes the check fail.
        ad.appInfo.size = size;
        return ad;
    }

    /** Shows the ad on a reward bar's button, which follows the ad's download, and clicks it, as the banner and icon views hand their clicks on. */
    private DownloadTask click(b ad) {
        button.setText(ad);
        // Fetches the download task for this ad so the test can poll its button state and
        // idleness.
        DownloadTask task = com.vivo.mobilead.c.b.㵦().getTask(ad);
        // The click goes through getDisplayType, which the test requires to return 1.
        assertEquals(1, AdDisplayHelper.getDisplayType(app, ad, false, true, "", "2", null, 1, 0, null));
        return task;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 4000 rounds, each advancing the main looper clock by 100 ms and sleeping 5 ms:
        // about 400 s of simulated time and 20 s of real time before the assertion fails.
        for (int i = 0; i < 4000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aClickDownloadsTheApkAndInstallsItThroughTheVFileProviderThenOffersToOpenTheAppOrAfter15MinutesToInstallAgain() throws Exception {
        DownloadTask task = click(appAd("com.example.game", apk.length));
        // Button state 6 is the point after which the test checks the stored file and the install
        // intent.
        waitFor(() -> task.getButtonState() == 6);
        assertEquals("开始下载Game", ShadowToast.getTextOfLatestToast());
        // The download is stored under the app's files directory, in apk/, named by package.
        File file = new File(app.getFilesDir(), "apk/com.example.game.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("cn.talrolor.promotion.VFileProvider", install.getData().getAuthority());
        // The read grant lets the installer open the content URI handed out by the file provider.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Reports the package as installed; the test then expects the APK to be deleted and the
        // open text to follow.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        waitFor(() -> !file.exists());
        assertEquals(Arrays.asList("下载中", "安装中", "立即打开"), texts);

        // Without the package-added event, the install times out after 15 minutes back to "click to install".
        texts.clear();
        DownloadTask slow = click(appAd("com.example.slow", apk.length));
        waitFor(() -> slow.getButtonState() == 6);
        // After 14 simulated minutes the button still shows the installing text; the 15th minute
        // brings the timeout.
        ShadowLooper.idleMainLooper(14, TimeUnit.MINUTES);
        assertEquals(Arrays.asList("下载中", "安装中"), texts);
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertEquals(Arrays.asList("下载中", "安装中", "点击安装"), texts);
        assertTrue(slow.isIdle());
    }

    @Test
    public void aDownloadThatFailsTheSizeCheckIsMadeAnewFourTimes15SecondsApartThenGivenUp() throws Exception {
        DownloadTask task = click(appAd("com.example.broken", apk.length + 1));
        // Two texts mean the first attempt failed the size check and a retry is waiting.
        waitFor(() -> texts.size() == 2);
        // At 14 s of the 15 s wait, nothing new has been shown yet.
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("下载中", "重试中"), texts);
        waitFor(() -> texts.contains("立即下载"));
        List<String> expected = new ArrayList<>();
        // Five downloading/retrying pairs come from the first attempt plus four retries, after
        // which the download text returns and a failure toast shows.
        for (int i = 0; i < 5; i++) {
            expected.addAll(Arrays.asList("下载中", "重试中"));
        }
        expected.add("立即下载");
        assertEquals(expected, texts);
        assertEquals("Game下载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(task.isIdle());
    }
}
