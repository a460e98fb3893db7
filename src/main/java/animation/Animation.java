/*
 * Reads key frames from XML into rows whose first entry is the time, followed by the subclass's
 * values. It then replays them in a loop on the group's engine handler. Each run applies the
 * values for the elapsed time modulo the last frame's time and reposts itself about every 16 ms
 * until stop clears the flag and removes pending posts.
 */
package animation;

import android.os.SystemClock;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import app.layout.Group;

/**
 * A looping key-frame animation of a Group: each child tag holds a time (ms) and the values the
 * subclass reads; while running, the values are interpolated every frame and applied.
 */
public abstract class Animation implements Runnable {
    protected final Group group;
    private final ArrayList<float[]> frames = new ArrayList<>();
    private long startTime;
    private boolean running;

    protected Animation(Group group) {
        this.group = group;
    }

    /** Attribute names of one key frame, after "time". */
    protected abstract String[] attributes();

    protected abstract void apply(float[] values);

    public boolean loadFromXml(XmlPullParser parser) {
        String tag = parser.getName();
        String[] names = attributes();
        try {
            // Each start tag after the opening one becomes a frame, and a missing attribute reads
            // as 0. The loop ends at the end tag with the opening tag's name and succeeds only if
            // a frame was read; a parse failure returns false.
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    float[] f = new float[names.length + 1];
                    String t = parser.getAttributeValue(null, "time");
                    f[0] = t == null ? 0 : Float.parseFloat(t);
                    for (int i = 0; i < names.length; i++) {
                        String v = parser.getAttributeValue(null, names[i]);
                        f[i + 1] = v == null ? 0 : Float.parseFloat(v);
                    }
                    frames.add(f);
                } else if (type == XmlPullParser.END_TAG && parser.getName().equals(tag)) {
                    return !frames.isEmpty();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void start() {
        if (running) return;
        running = true;
        startTime = SystemClock.uptimeMillis();
        run();
    }

    public void stop() {
        running = false;
        group.engine.handler.removeCallbacks(this);
    }

    public void reset() {
        apply(valuesAt(0));
    }

    @Override
    public void run() {
        if (!running) return;
        long end = (long) frames.get(frames.size() - 1)[0];
        long t = SystemClock.uptimeMillis() - startTime;
        // With the last frame at 1000 ms, t = 2500 maps to 2500 % 1001 = 498. A last time of 0
        // pins the group to the values at time 0.
        apply(valuesAt(end > 0 ? t % (end + 1) : 0));
        group.engine.handler.postDelayed(this, 16);
    }

    /** Values at time t, linear between the two key frames around it. */
    public float[] valuesAt(float t) {
        float[] prev = frames.get(0);
        for (float[] next : frames) {
            if (next[0] >= t) {
                // Between frames at 0 ms (a=0) and 500 ms (a=255), t = 250 gives k = 0.5 and a =
                // 127.5. Equal times, as for the first frame, give k = 1.
                float k = next[0] == prev[0] ? 1 : (t - prev[0]) / (next[0] - prev[0]);
                float[] r = new float[next.length - 1];
                for (int i = 0; i < r.length; i++) r[i] = prev[i + 1] + (next[i + 1] - prev[i + 1]) * k;
                return r;
            }
            prev = next;
        }
        float[] last = frames.get(frames.size() - 1);
        float[] r = new float[last.length - 1];
        System.arraycopy(last, 1, r, 0, r.length);
        return r;
    }
}
