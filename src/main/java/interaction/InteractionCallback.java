package interaction;

import android.view.View;

import com.vivo.mobilead.model.a;

/** Hears a click or a touch gesture on an ad's rendered view, with where it happened. */
public interface InteractionCallback {

    void onClick(View view, int x, int y, int width, int height, boolean fullscreen, String landingUrl, int reportInfo, a.b eventInfo);

    /**
     * width and height are doubles here, unlike the ints in onClick.
     */
    void onTouch(View view, int xOnScreen, int yOnScreen, int clickX, int clickY, double width, double height, boolean shouldTrigger, a.b clickSource);
}
