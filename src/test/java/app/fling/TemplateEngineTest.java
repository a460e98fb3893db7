/*
 * Drives the template engine through AdEngineWrapper and AdConfig2 under Robolectric. Each view
 * test writes a manifest.xml into a fresh temp directory and builds the root view from it. It then
 * feeds in touches, variables and bitmaps, and checks the resulting views, extras and host
 * callbacks. A dynamic proxy stands in for the AdBridge host: it logs every call by method name
 * into a shared list that call() searches, and it answers only the two image requests, with real
 * bitmaps. Delayed work is run by idling the main looper, sometimes inside bounded sleep loops.
 */
package app.fling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.zk.adengine.lk_view.ContainerView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.listener.AdBridge;
import app.listener.AdImage;
import app.param.BrushParam;
import app.template.TemplateNode;

/** RD1-RD5: the zk template engine behind AdEngineWrapper, with a recording host bridge. */
@RunWith(RobolectricTestRunner.class)
public class TemplateEngineTest {
    /**
     * Every bridge call in order, as {method name, argument array}. JUnit builds a new test object
     * for each test, so call() only sees calls from the current test.
     */
    private final List<Object[]> calls = new ArrayList<>();

    /**
     * Unmatched methods answer null, so they must return void or an object type; Proxy throws
     * NullPointerException when null comes back for a primitive return type.
     */
    private final AdBridge bridge = (AdBridge) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{AdBridge.class}, (proxy, m, args) -> {
                calls.add(new Object[]{m.getName(), args});
                // openResource always answers with a 100x50 image, whatever file is named. That is
                // why images in these templates end up 100 wide.
                if (m.getName().equals("openResource")) return image(100, 50);
                // createImage gets a blank image of the width and height passed as its first two
                // arguments.
                if (m.getName().equals("createImage")) return image((Integer) args[0], (Integer) args[1]);
                return null;
            });

    /**
     * Backs an AdImage with a real ARGB_8888 bitmap; the size comes from w and h directly, not
     * from the bitmap.
     */
    private static AdImage image(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        return new AdImage() {
            public int getWidth() { return w; }
            public int getHeight() { return h; }
            public Bitmap getBitmap() { return b; }
        };
    }

    /**
     * Writes xml as manifest.xml in a new temp directory and hands that directory to createView.
     * The root view goes out through the one-slot array, because the method returns the wrapper
     * that tests need for findView and getExtra.
     */
    private AdEngineWrapper open(String xml, View[] out) throws Exception {
        File dir = Files.createTempDirectory("tpl").toFile();
        Files.write(new File(dir, "manifest.xml").toPath(), xml.getBytes("UTF-8"));
        AdEngineWrapper w = new AdEngineWrapper(RuntimeEnvironment.getApplication(), bridge);
        out[0] = w.createView(dir.getPath(), null);
        return w;
    }

    private static void touch(View v, int action, float x, float y) {
        // Down time and event time are 0 and meta state is 0; only the action and coordinates
        // reach the handlers. Dispatching from the given view lets its children and touch
        // listeners receive the event.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private Object[] call(String name) {
        // Returns the first logged call with that method name, or null. Callers index [1] straight
        // away, so a call that never happened fails as a NullPointerException.
        for (Object[] c : calls) if (c[0].equals(name)) return c;
        return null;
    }

    @Test
    public void templateBuildsElementsThatFollowVariablesAndButtons() throws Exception {
        View[] root = new View[1];
        AdEngineWrapper w = open("<Template id='ad7'>"
                + "<Group name='g' x='10' y='20' visibility='#show'>"
                + "<Image name='pic' src='pic.png' x='5' y='5'/>"
                + "<Frame name='box' w='30' h='30' bg='#ff00ff00'/></Group>"
                + "<Button name='cta' x='0' y='0' w='100' h='100'><Trigger>"
                + "<VariableCommand name='clicked' expression='#clicked+1'/></Trigger></Button>"
                + "</Template>", root);
        assertNotNull(root[0]);
        assertEquals("ad7", w.getAdId());
        View pic = w.findView("pic");
        assertTrue(pic instanceof ContainerView);
        // The image position is the group offset plus its own: x 10+5 = 15 and y 20+5 = 25.
        assertEquals(15f, pic.getTranslationX(), 0);
        assertEquals(25f, pic.getTranslationY(), 0);
        // The Image sets no w, so its width of 100 comes from the bridge's 100x50 openResource
        // answer.
        assertEquals(100, ((ContainerView) pic).getLayoutParams().width);
        // The group's visibility follows #show, which is still unset here, so its image starts
        // hidden.
        assertEquals(View.INVISIBLE, pic.getVisibility());

        // Setting show to 1 re-evaluates the group's visibility. The value is also published as
        // the extra g.visibility in float form, 1.0.
        w.reportEvent("show", "1");
        assertEquals(View.VISIBLE, pic.getVisibility());
        assertEquals("1.0", w.getExtra("g.visibility"));

        // A down and up at (50,50) land inside cta's 0..100 square. This runs its trigger and
        // reports the button by name to the bridge's onClick.
        touch(root[0], MotionEvent.ACTION_DOWN, 50, 50);
        touch(root[0], MotionEvent.ACTION_UP, 50, 50);
        // clicked+1 from an unset variable gives 1. It reads back as 1 with no decimal part,
        // unlike g.visibility.
        assertEquals("1", w.getExtra("clicked"));
        assertEquals("cta", ((Object[]) call("onClick")[1])[0]);

        Bitmap own = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // After setImage the image view holds exactly the bitmap object passed in.
        w.setImage(pic, "own", own);
        assertEquals(own, ((ContainerView) pic).getBitmap());
    }

    @Test
    public void dragOverFortyPixelsStartsTheParticleTrail() throws Exception {
        View[] root = new View[1];
        open("<Template><Particle src='star.png' count='3' w='10' h='10'/></Template>", root);
        // Down at (10,10) then a move to (20,20) covers about 14 px, under 40, so idling adds no
        // child. The next move to (100,100) is far past 40 and adds a ParticleView.
        touch(root[0], MotionEvent.ACTION_DOWN, 10, 10);
        touch(root[0], MotionEvent.ACTION_MOVE, 20, 20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a short drag adds nothing", 0, ((android.view.ViewGroup) root[0]).getChildCount());
        touch(root[0], MotionEvent.ACTION_MOVE, 100, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((android.view.ViewGroup) root[0]).getChildAt(0) instanceof com.zk.adengine.lk_view.ParticleView);
        touch(root[0], MotionEvent.ACTION_MOVE, 120, 120);
        // Waits at most 100 rounds of 20 ms real sleep plus a looper idle for the trail to end and
        // its view to leave the root, and stops as soon as the root is empty.
        for (int i = 0; i < 100 && ((android.view.ViewGroup) root[0]).getChildCount() > 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the particles move, shrink and die, then the view leaves", 0, ((android.view.ViewGroup) root[0]).getChildCount());
    }

    @Test
    public void sliderReachingEndPointLaunchesItsIntent() throws Exception {
        View[] root = new View[1];
        open("<Template><Slider name='unlock'>"
                + "<StartPoint x='0' y='0' w='100' h='100'><NormalState><Image name='n' src='n.png'/></NormalState>"
                + "<PressedState><Image name='p' src='p.png'/></PressedState></StartPoint>"
                + "<EndPoint x='400' y='0' w='100' h='100'>"
                + "<Intent action='android.intent.action.VIEW' uri='https://example.com/land'/></EndPoint>"
                + "</Slider></Template>", root);
        // Down on the start point, then a move and a release at x=250, short of the end point's
        // 400..500 span.
        touch(root[0], MotionEvent.ACTION_DOWN, 50, 50);
        touch(root[0], MotionEvent.ACTION_MOVE, 250, 50);
        touch(root[0], MotionEvent.ACTION_UP, 250, 50);
        // Three seconds of looper time lets any delayed work run, showing that no intent is sent
        // even later.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertNull("released before the end point: no launch", call("onIntent"));

        touch(root[0], MotionEvent.ACTION_DOWN, 50, 50);
        // The second drag ends at x=450, inside the end point, so the release hands the configured
        // intent to the bridge's onIntent.
        touch(root[0], MotionEvent.ACTION_MOVE, 450, 50);
        touch(root[0], MotionEvent.ACTION_UP, 450, 50);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = (Intent) ((Object[]) call("onIntent")[1])[0];
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/land", intent.getDataString());
        assertEquals(0, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scratchingTheCardPublishesWipeProgress() throws Exception {
        View[] root = new View[1];
        AdEngineWrapper w = open("<Template><Image name='card' src='c.png'>"
                + "<Wipe name='card' weight='40' clear_percent='50' xfermode='clear' color='#ff888888'/>"
                + "</Image></Template>", root);
        View card = w.findView("card");
        // Strokes at y 0, 20 and 40 each run from x -10 to 110, past both edges of the 100-wide
        // card, so every row is crossed end to end by the 40-weight brush.
        for (int y = 0; y <= 50; y += 20) {
            touch(card, MotionEvent.ACTION_DOWN, -10, y);
            touch(card, MotionEvent.ACTION_MOVE, 110, y);
        }
        // Wipe progress is published as card.wipe. This polls up to 50 rounds of 60 ms looper time
        // plus a 20 ms sleep until it reads 100.
        for (int i = 0; i < 50 && !"100".equals(w.getExtra("card.wipe")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
            Thread.sleep(20);
        }
        assertEquals("100", w.getExtra("card.wipe"));
    }

    @Test
    public void templateTextFollowsItsVariables() {
        // AdConfig2 is used directly as the variable store, with no template directory.
        AdConfig2 engine = new AdConfig2(RuntimeEnvironment.getApplication(), bridge);
        List<String> out = new ArrayList<>();
        // Each TemplateNode hands its current text to out, first at construction and again after
        // each setProperty it follows, so the last entry is the current text. With n unset, #n>1
        // is false and the text is one.
        new TemplateNode(engine, "ifelse(#n>1,'many','one')", out::add);
        assertEquals("one", out.get(out.size() - 1));
        engine.setProperty("n", "3");
        assertEquals("many", out.get(out.size() - 1));

        // @name is joined as a string with +, giving HiBo once name is set.
        new TemplateNode(engine, "'Hi'+@name", out::add);
        engine.setProperty("name", "Bo");
        assertEquals("HiBo", out.get(out.size() - 1));

        // Nested ifelse with n=3: 3>5 fails and 3>1 holds, giving many.
        new TemplateNode(engine, "ifelse(#n>5,'all',ifelse(#n>1,'many','one'))", out::add);
        assertEquals("many", out.get(out.size() - 1));
        // The + and the parentheses inside a quoted literal stay as text and are not treated as
        // operators.
        new TemplateNode(engine, "'Hi, ' + @name + ' (a+b)'", out::add);
        assertEquals("Hi, Bo (a+b)", out.get(out.size() - 1));
    }

    @Test
    public void expressionsFallBackToDefaultAndMissingTemplateGivesNoView() throws Exception {
        AdConfig2 engine = new AdConfig2(RuntimeEnvironment.getApplication(), bridge);
        // (2+3)*4 gives 20. The fourth argument is the fallback, used when the expression is
        // malformed like 1+* or null.
        assertEquals(20f, new BrushParam(engine, "a", "(2+3)*4", 0, null, false).getValue(), 0);
        assertEquals(7f, new BrushParam(engine, "b", "1+*", 7, null, false).getValue(), 0);
        assertEquals(9f, new BrushParam(engine, "c", null, 9, null, false).getValue(), 0);
        engine.scale = 2;
        // With scale 2, min(#k,1) gives 0 while k is unset. Once k is 0.5 it gives 1, not
        // min(0.5,1)=0.5, so scale 2 takes part. The value follows the later setProperty because
        // this parameter is built with true as its last argument.
        BrushParam watched = new BrushParam(engine, "d", "min(#k,1)", 0, null, true);
        assertEquals(0f, watched.getValue(), 0);
        engine.setProperty("k", "0.5");
        assertEquals(1f, watched.getValue(), 0);
        // An empty temp directory has no manifest.xml, so createView returns null.
        assertNull(new AdEngineWrapper(RuntimeEnvironment.getApplication(), bridge)
                .createView(Files.createTempDirectory("none").toString(), null));
    }
}
