package shake;

import android.view.View;

import com.vivo.mobilead.model.click.ClickInfo;

/** Hears a click on an ad widget: the view, the down and up points, whether the click was reversed, and how it came. */
public interface WidgetClickListener {
    /**
     * Takes both touch ends, so the down and up points can differ.
     */
    void onWidgetClick(View view, int downX, int downY, int upX, int upY, boolean isReverse, ClickInfo clickInfo);
}
