/*
 * ClickResult handler that only logs an info message and returns false.
 */
package ad.remote.report;

public class NoActionHandler extends ClickResult {

    private static final String NAME = "NoAction";

    @Override
    public boolean handle() {
        AdLogger.info(NAME, "handle no action");
        return false;
    }
}
