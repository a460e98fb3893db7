package listener;

import com.vivo.mobilead.model.event.ClickInfo;

/** Hears a retain-dialog action: the click point, the action (503/505 click through, 504 close) and how the click came. */
public interface DialogActionListener {
    /**
     * actionType alone tells closing from clicking through; x and y are the point.
     */
    void onDialogAction(int x, int y, int actionType, ClickInfo clickInfo);
}
