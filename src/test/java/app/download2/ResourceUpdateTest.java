/*
 * Runs ResourceDownloadManager's update against a local MockWebServer. EgretConfigure is reset and
 * pointed at /game/. The manager fetches resource.json there, downloads each listed file from the
 * URL the index gives, and reports through a DownloadProgressListener. The success test serves a
 * script and a zip, then checks the states, the total bytes, the cache contents and that the zip
 * is gone after unpacking. The failure test feeds three bad cases in turn and keeps only the first
 * state each reports. Both tests poll the main looper, where the listener's results arrive.
 */
package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.progress.DownloadProgressListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import pub.core.egret.EgretConfigure;

/** IO5: the Egret resource update fetches resource.json, downloads changed scripts and the resource zip, and unzips it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceUpdateTest {

    /**
     * Lowercase hex MD5, two digits per byte, in the same form as the hashes in the index.
     */
    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @Test
    public void downloadsChangedScriptsAndResourceZip() throws Exception {
        final byte[] script = "console.log('main');".getBytes();
        final byte[] image = "png-bytes".getBytes();
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("resource/a.png"));
            out.write(image);
            out.closeEntry();
        }
        final byte[] zipBytes = zip.toByteArray();
        final MockWebServer server = new MockWebServer();
        // The script's hash is the MD5 of its bytes. The resource checksum's hash is the MD5 of
        // the hex MD5 of the zip's single entry, and its size is the zip's length. URL is a
        // placeholder filled in when the index is served.
        final String json = "{\"gameVersion\":\"1\",\"scriptChecksums\":[{\"path\":\"/js/main.js\",\"url\":\"URL/js/main.js\",\"hash\":\""
                + md5(script) + "\",\"size\":" + script.length + "}],"
                + "\"resourceChecksum\":{\"path\":\"/resource.zip\",\"url\":\"URL/resource.zip\",\"hash\":\""
                + md5(md5(image).getBytes()) + "\",\"size\":" + zipBytes.length + "}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/game/resource.json")) {
                    // The live base URL is only known once the server runs, so URL is swapped for
                    // the /cdn base on each index request.
                    return new MockResponse().setBody(json.replace("URL", server.url("/cdn").toString()));
                } else if (path.equals("/cdn/js/main.js")) {
                    return new MockResponse().setBody(new Buffer().write(script));
                } else if (path.equals("/cdn/resource.zip")) {
                    return new MockResponse().setBody(new Buffer().write(zipBytes));
                }
                // Any other path gets a 404, so a fetch the index does not list fails the update.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        final List<Integer> states = new ArrayList<>();
        final long[] total = new long[1];
        try {
            // Clearing the static instance lets init build a new configuration for this server
            // instead of keeping one set up earlier.
            ReflectionHelpers.setStaticField(EgretConfigure.class, "instance", null);
            EgretConfigure.init(RuntimeEnvironment.getApplication(), "key", server.url("/game/").toString(), "seed", false);
            ResourceDownloadManager manager = ResourceDownloadManager.getInstance();
            manager.setProgressListener(new DownloadProgressListener() {
                @Override public void onProgressUpdate(int percent) { }
                @Override public void onTotalBytes(long bytes) { total[0] = bytes; }
                @Override public void onStateChanged(int state) { states.add(state); }
            });
            manager.checkResources();
            // Polls up to 1000 rounds of 10 ms, about 10 s, until state 512 or 513 shows up.
            for (int i = 0; i < 1000 && !states.contains(512) && !states.contains(513); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Exactly one state is reported in the whole run.
            assertEquals("[512]", states.toString());
            // The total is the sum of the listed sizes: the script's 20 bytes plus the zip's
            // length.
            assertEquals(script.length + zipBytes.length, total[0]);
            File cache = manager.getCacheDir();
            assertTrue(cache.getPath().startsWith(manager.getRootDir()));
            assertEquals("console.log('main');", new String(Files.readAllBytes(new File(cache, "js/main.js").toPath())));
            assertEquals("png-bytes", new String(Files.readAllBytes(new File(cache, "resource/a.png").toPath())));
            // The zip itself is removed once its entries are unpacked into the cache.
            assertTrue(!new File(cache, "resource.zip").exists());
            manager.release();
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void refusedIndexAsksForARetryAndABadOrEscapingFileFailsTheUpdate() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The first round has no path, so this 500 is the only answer queued for its index
        // request.
        server.enqueue(new MockResponse().setResponseCode(500));
        List<Integer> firstStates = new ArrayList<>();
        try {
            ReflectionHelpers.setStaticField(EgretConfigure.class, "instance", null);
            EgretConfigure.init(RuntimeEnvironment.getApplication(), "key", server.url("/game/").toString(), "seed", false);
            // Three rounds run in turn: null means the index is refused; /js/a.js is a file whose
            // hash "00" will not match; /../evil.js points outside the cache. The queue answers in
            // order, index first, then the file.
            for (String path : new String[]{null, "/js/a.js", "/../evil.js"}) {
                if (path != null) {
                    server.enqueue(new MockResponse().setBody("{\"scriptChecksums\":[{\"path\":\"" + path + "\",\"url\":\""
                            + server.url("/f") + "\",\"hash\":\"00\",\"size\":1}]}"));
                    // The body "x" is one byte long, which matches size 1, but its MD5 is not
                    // "00".
                    server.enqueue(new MockResponse().setBody("x"));
                }
                List<Integer> states = new ArrayList<>();
                ResourceDownloadManager manager = ResourceDownloadManager.getInstance();
                manager.setProgressListener(new DownloadProgressListener() {
                    @Override public void onProgressUpdate(int percent) { }
                    @Override public void onTotalBytes(long bytes) { }
                    @Override public void onStateChanged(int state) { states.add(state); }
                });
                manager.checkResources();
                // Waits only for the first state, up to about 10 s.
                for (int i = 0; i < 1000 && states.isEmpty(); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                // states.get(0) throws if no state came within the wait.
                firstStates.add(states.get(0));
                manager.release();
            }
        } finally {
            server.shutdown();
        }
        // The first states, in round order: refused index, bad hash, escaping path.
        assertEquals(List.of(1280, 1025, 1027), firstStates);
    }
}
