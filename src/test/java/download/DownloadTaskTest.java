/*
 * Runs DownloadTask against a MockWebServer on the loopback address, whose dispatcher answers
 * Range requests from a 2 MiB in-memory body, so each file on disk can be compared byte for byte
 * with what was served. The dispatcher logs every range start in ranges and slows bodies by
 * throttle, which a test lowers to catch a task mid-download. Tasks report through Result, and run
 * starts one and waits for its end while idling the main looper so callbacks posted there run.
 * setUp starts the server and initializes SdkEnv before any task is made.
 */
package download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.downloader.NetRequest;
import app.downloader.SdkEnv;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** IO6: the segmented downloader fetches a file in ranges from a local server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes, filled from a fixed seed so every run serves the same
     * content.
     */
    private final byte[] body = new byte[2 * 1024 * 1024];
    private File dir;
    /**
     * Copy-on-write because the dispatcher adds from the server's threads while the test thread
     * reads.
     */
    private final List<Integer> ranges = new CopyOnWriteArrayList<>();
    /**
     * Bytes per 20 ms period for each ranged body; Long.MAX_VALUE leaves bodies unthrottled.
     */
    private volatile long throttle = Long.MAX_VALUE;

    @Before
    public void setUp() throws Exception {
        new Random(7).nextBytes(body);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/missing")) {
                    return new MockResponse().setResponseCode(404);
                }
                if (request.getPath().startsWith("/moved")) {
                    return new MockResponse().setResponseCode(302).setHeader("Location", "/file.bin");
                }
                // With no Range header, String.valueOf gives the text null, which does not match,
                // so the request gets the whole body with status 200.
                Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(request.getHeader("Range")));
                if (!m.matches()) {
                    return new MockResponse().setBody(new Buffer().write(body));
                }
                int start = Integer.parseInt(m.group(1));
                ranges.add(start);
                // An open range runs to the last byte and a closed one is clamped to it:
                // bytes=1048576- gives 1048576 to 2097151, that is 1,048,576 bytes with
                // Content-Range bytes 1048576-2097151/2097152.
                int end = m.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(m.group(2)), body.length - 1);
                return new MockResponse().setResponseCode(206).throttleBody(throttle, 20, TimeUnit.MILLISECONDS)
                        .setHeader("Content-Range", "bytes " + start + "-" + end + "/" + body.length)
                        .setBody(new Buffer().write(body, start, end - start + 1));
            }
        });
        // Port 0 lets the system choose a free port, which server.url then puts into every URL.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        SdkEnv.init(RuntimeEnvironment.getApplication());
        dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadsInSegmentsAndFollowsRedirect() throws Exception {
        // The request goes to /moved, so the task must follow the 302 to /file.bin.
        Result r = run(new NetRequest(server.url("/moved").toString(), dir.getPath(), "file.bin"));
        assertEquals("success", r.end);
        assertTrue(r.redirected);
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "file.bin").toPath()));
        // After success the .cfg record beside the file is removed.
        assertFalse(new File(dir, "file.bin.cfg").exists());
        assertTrue(server.getRequestCount() > 2);
    }

    @Test
    public void pausedDownloadResumesFromItsRecord() throws Exception {
        // 16 KiB per 20 ms, about 800 KiB per second, slow enough to pause after 200 KiB and well
        // before the 2 MiB end.
        throttle = 16 * 1024;
        NetRequest request = new NetRequest(server.url("/file.bin").toString(), dir.getPath(), "resume.bin");
        Result first = new Result();
        first.task = new DownloadTask(request, first);
        first.task.start();
        while (first.task.getDownloadedLength() < 200 * 1024) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue(first.task.pause());
        // A true return from pause is not the end; the pause callback comes later and is awaited
        // here.
        while (first.end == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertEquals("pause", first.end);
        // This non-empty .cfg record is what the second task resumes from.
        assertTrue(new File(dir, "resume.bin.cfg").length() > 0);

        throttle = Long.MAX_VALUE;
        ranges.clear();
        // Same file name, server unthrottled; a first range starting above 0 shows the task
        // continued rather than restarted.
        Result second = run(new NetRequest(server.url("/file.bin").toString(), dir.getPath(), "resume.bin"));
        assertEquals("success", second.end);
        assertTrue(ranges.toString(), ranges.get(0) > 0);
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "resume.bin").toPath()));
    }

    @Test
    public void serverErrorFailsWithItsCode() throws Exception {
        NetRequest request = new NetRequest(server.url("/missing").toString(), dir.getPath(), "none.bin");
        Result r = run(request);
        assertEquals("failed", r.end);
        assertEquals(404, r.task.getErrorCode());
        // retries keeps the last count reported, so 3 means the third retry was the last before
        // failure.
        assertEquals(3, r.retries);
    }

    @Test
    public void existingFileIsKeptOrRenamedByCacheMode() throws Exception {
        File old = new File(dir, "file.bin");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), new byte[]{1, 2, 3});
        NetRequest stop = new NetRequest(server.url("/file.bin").toString(), dir.getPath(), "file.bin");
        // With the file present, STOP_CREATE ends in onTargetFileExist and downloads nothing.
        stop.cacheMode = NetRequest.CacheMode.STOP_CREATE;
        assertEquals("exists", run(stop).end);

        NetRequest rename = new NetRequest(server.url("/file.bin").toString(), dir.getPath(), "file.bin");
        // RENAME leaves the 3-byte file untouched and saves the download as file(1).bin.
        rename.cacheMode = NetRequest.CacheMode.RENAME;
        assertEquals("success", run(rename).end);
        assertEquals(3, old.length());
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "file(1).bin").toPath()));
    }

    @Test
    public void invalidUrlFailsAtStart() {
        DownloadTask task = new DownloadTask(new NetRequest("ftp://x/y", dir.getPath(), "y"), new Result());
        // The ftp URL fails inside start itself, which returns false with code 803, so no waiting
        // is needed.
        assertFalse(task.start());
        assertEquals(803, task.getErrorCode());
    }

    private Result run(NetRequest request) throws InterruptedException {
        Result r = new Result();
        r.task = new DownloadTask(request, r);
        r.task.start();
        // A 20 s wall-clock limit; past it r returns with end still null and the caller's
        // assertions fail.
        long until = System.currentTimeMillis() + 20000;
        while (r.end == null && System.currentTimeMillis() < until) {
            // Idling lets callbacks posted to the main looper run; the short sleep yields to the
            // worker threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        return r;
    }

    private static class Result implements DownloadTask.TaskListener {
        DownloadTask task;
        /**
         * Volatile because a listener call may set it on another thread while run polls it.
         */
        volatile String end;
        boolean redirected;
        int retries;

        public void onDownloadTaskPause(DownloadTask task) { end = "pause"; }
        public void onDownloadTaskSuccess(DownloadTask task) { end = "success"; }
        public void onDownloadTaskStarted(DownloadTask task) { }
        public void onTargetFileExist(NetRequest request) { end = "exists"; }
        public void onDownloadTaskFailed(DownloadTask task) { end = "failed"; }
        public void onDownloadTaskRedirect(DownloadTask task, String url) { redirected = true; }
        public void onDownloadTaskResponse(DownloadTask task, boolean ok, int code, HashMap<String, String> headers) { }
        public void onDownloadTaskSpeedChanged(DownloadTask task, int speed) { }
        /**
         * Overwritten on each retry, so it ends holding the last retry count.
         */
        public void onDownloadTaskRetry(DownloadTask task, int retryCount) { retries = retryCount; }
        public void onDownloadTaskResume(DownloadTask task) { }
        public void onDownloadTaskUpdateSegmentType(DownloadTask task, int type) { }
        public boolean onInterceptDownloadWorkerRetry(DownloadTask task, DownloadWorker worker, int errorCode) { return false; }
    }
}
