package listener;

import android.view.View;

import com.vivo.mobilead.model.event.ClickInfo;

/** Hears a click on a reward ad's view: the view, the down and up points, and how the click came. */
public interface DownloadListener2 {
    /**
     * Both points are passed so a handler can compare press and release positions.
     */
    void onClick(View view, float dx, float dy, float ux, float uy, ClickInfo clickInfo);
}
