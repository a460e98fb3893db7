package listener;

import com.vivo.mobilead.model.click.ClickInfo;

/** Hears clicks on a reward card: an area or its button, with the raw and view points, the area code and how the click came. */
public interface AdSettings {
    /**
     * Area and button clicks share one signature; the area code tells regions apart.
     */
    void onAreaClick(int rawX, int rawY, int x, int y, int area, ClickInfo clickInfo);

    void onButtonClick(int rawX, int rawY, int x, int y, int area, ClickInfo clickInfo);
}
