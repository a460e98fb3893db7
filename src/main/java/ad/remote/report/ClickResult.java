package ad.remote.report;

/**
 * One action of an ad click (open the link, do nothing, ...); actions are chained, and a click
 * runs them in order until one is handled.
 */
public abstract class ClickResult {
    private ClickResult next;
    private ClickResult handledBy;

    public void setNext(ClickResult next) {
        this.next = next;
    }

    /** Does this action; false when it cannot, so that the next one is tried. */
    public abstract boolean handle();

    /** The action code reported with the click (0: none). */
    public int getActionCode() {
        return 0;
    }

    public void run() {
        // The chain runs once. After an action has handled the click, later calls do nothing and
        // handledBy keeps the first action.
        for (ClickResult r = this; r != null && handledBy == null; r = r.next)
            if (r.handle()) handledBy = r;
    }

    public boolean isSuccess() {
        return handledBy != null;
    }

    public Object getAction() {
        // The result is 0 when no action handled the click, the same as the default action code.
        return handledBy == null ? 0 : handledBy.getActionCode();
    }
}
