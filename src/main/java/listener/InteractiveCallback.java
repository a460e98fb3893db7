package listener;

import com.vivo.mobilead.model.event.ClickInfo;

/** Hears an interactive reward ad's overlay: clicks, ready, resume, mute, retain-dialog show/dismiss, close and the close button. */
public interface InteractiveCallback {
    /**
     * Every event is abstract, so implementers must handle all eight, even unused ones.
     */
    void onClick(int type, int keyCode, ClickInfo clickInfo);

    void onAdReady();

    void onResume();

    void onMuteClick();

    void onDialogDismiss();

    void onDialogShow();

    void onClose();

    void onCloseClick();
}
