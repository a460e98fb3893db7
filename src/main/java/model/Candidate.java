package model;

/**
 * One ad that may be shown, as the ad config lists it.
 */
public class Candidate {
    /**
     * There are no setters, so fields keep their defaults, null and 0, unless filled from outside
     * this class.
     */
    private String adId;
    private int showNum;
    private int refName;
    private int refType;
    private int level;
    private int priority;

    public String getAdId() {
        return adId;
    }

    public int getShowNum() {
        return showNum;
    }

    public int getRefName() {
        return refName;
    }

    public int getRefType() {
        return refType;
    }

    public int getLevel() {
        return level;
    }

    public int getPriority() {
        return priority;
    }
}
