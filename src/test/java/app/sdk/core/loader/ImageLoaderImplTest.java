/*
 * Loads a path that cannot resolve into a plain ImageView and checks which drawable resource the
 * view holds as soon as load returns, before any load could finish.
 */
package app.sdk.core.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.R;

/** SH11: the Glide image loader shows the default image while an image loads. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderImplTest {

    @Test
    public void defaultImageShowsWhileLoadingWhenAnErrorImageIsSet() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The three zeros are passed unchanged; the test expects the resource in the
        // second-to-last argument to be in the view immediately.
        new ImageLoaderImpl().load(view, "/no/such/image.png", 0, 0, 0, R.drawable.qfq_web_404, R.drawable.qfq_web_error);
        assertEquals(R.drawable.qfq_web_404, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
