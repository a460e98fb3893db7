// Stand-in for the HMS Ads SDK: a validity check of cached ad config; there is no ad server to ask, so the server check never confirms validity.
package ad.remote.report;

public abstract class ValidityCheck {
    public abstract boolean isValid();

    protected boolean checkAgainstServer() { return false; }
}
