package adlistener;

/**
 * Told what the user chose in a reward dialog ("" when it could not be shown).
 */
public interface DialogResultListener {
    /**
     * result may be empty; treat "" as not shown rather than as a choice.
     */
    void onResult(String result);
}
