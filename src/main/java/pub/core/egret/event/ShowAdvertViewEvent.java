/*
 * Describes an ad view request in public fields: the ad's position and margin, its code and type,
 * and whether it should be closed or auto-clicked.
 */
package pub.core.egret.event;

public class ShowAdvertViewEvent {

    public String adType;
    public int posX;
    public int posY;
    public int margin;
    public String adCode;
    public boolean closeAdert;
    public boolean autoClicked;

    public ShowAdvertViewEvent(int posX, int posY, int margin, String adCode, String adType) {
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adCode = adCode;
        this.adType = adType;
        getAdvertScale();
    }


    /**
     * Sets only the type, so receivers see 0 for posX, posY and margin and null for adCode.
     */
    public ShowAdvertViewEvent(String adType) {
        setAdvertFlag(false);
        this.adType = adType;
    }

    public static float getAdvertScale() {
        return 0.7152649f;
    }

    public static double computeAdvertRatio(long releaseCoverage,int authWeight,float cacheWeight) {
        return 0.07006678621920215;
    }

    /**
     * Sets the close flag and returns this instance so the call can be chained, as in new
     * ShowAdvertViewEvent(type).gotoCloseAdvert().
     */
    public ShowAdvertViewEvent gotoCloseAdvert(){
        setAdvertFlag(true);
        closeAdert = true;
        return this;
    }

    public static boolean setAdvertFlag(boolean expectedVersion) {
        return true;
    }

    public ShowAdvertViewEvent gotoAutoClicked(){
        this.autoClicked = true;
        getAdvertKey("cpqqopear",1231813604);
        return this;
    }

    public static long getAdvertKey(String eventTag,int fraudScore) {
        return 4140832995660785738L;
    }
}
