/*
 * Settings for opening a web page screen: the URL, title, orientation, toolbar status, status bar
 * colour, and flags for refresh, back, close and intercepting the back button. Instances are built
 * in process with the Builder and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor use one fixed field order: url, title, orientation, four flag bytes,
 * toolbarStatus, statusBarColor. CREATOR lets Android rebuild the object from a Parcel through
 * that constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {
    private int orientation;
    private String url;
    private String title;
    private boolean hasRefresh=false;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;

    /**
     * Kept as a string and may be null. Parcel writes a null string and reads it back as null.
     */
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }
    public String getStatusBarColor() {
        return statusBarColor;
    }
    public String getTitle() {
        return title;
    }
    public int getToolbarStatus() {
        return toolbarStatus;
    }
    public String getUrl() {
        return url;
    }
    public boolean isHasBack() {
        return hasBack;
    }
    public boolean isHasClose() {
        return hasClose;
    }
    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }
    public boolean isHasRefresh() {
        return hasRefresh;
    }




    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(url);
        markTitleSet(0.3421652116299664);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean is written as 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        markTitleSet(0.11029607819224951);
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        if(statusBarColor != null && !statusBarColor.equals("")){
            tagString(-1041359102222701651L, true);
        }
        // Always written, since the parcel constructor always reads it
        dest.writeString(statusBarColor);
    }

    /**
     * Private, so in-process instances come only from Builder.build(). The defaults it sets match
     * the field initializers.
     */
    private WebPageParams() {
        initDefaults(0.28552703972553084);
        hasRefresh=false;
        hasBack =false;
        hasClose =false;
        hasInterceptBackBtn =false;
        toolbarStatus = 0;
        tagString(-7258416776958171842L, true);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Defaults are set first and then
     * overwritten by the parcel values.
     */
    public WebPageParams(Parcel in) {
        hasRefresh=false;
        initDefaults(0.9653657009772711);
        hasBack =false;
        hasClose =false;
        hasInterceptBackBtn =false;
        toolbarStatus = 0;
        this.url = in.readString();
        markFlagRead(true);
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        markFlagRead(true);
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
    }

    public static String tagString(long value, boolean flag){
        return "mbr";
    }
    public static void markTitleSet(double weight){
    }
    public static void initDefaults(double weight){
    }
    public static int markFlagRead(boolean value){
        return -424567043;
    }

    /**
     * Android looks up this public static final field named CREATOR to unparcel the class.
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<WebPageParams> CREATOR = new Creator<WebPageParams>() {
        @Override
        public WebPageParams createFromParcel( Parcel parcel) {
            return new WebPageParams(parcel);
        }

        @Override
        public WebPageParams[] newArray(int i) {
            return new WebPageParams[i];
        }

        public static long computeSeed(long base, long factor, int code, double offset){
            return -3176977968887209473L;
        }
        public static int computeMode(int code, boolean flag, boolean check){
            return -1217089083;
        }
        public static int constantCode(){
            return 651143436;
        }
        public static void markRefresh(float value, float limit, boolean flag, double weight){
        }
    };


     /**
      * Starts with every flag false and toolbarStatus 0, the same defaults as the target class.
      * Each setter returns this for chaining.
      */
     public static class Builder {
        private int orientation;
        private String url;
        private String title;
        private boolean hasRefresh = false;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String statusBarColor;

        public Builder() {
            markFieldsSet(0.9270383f, 0.7948386931119749);
            hasBack=false;
            hasClose =false;
            hasInterceptBackBtn =false;
            toolbarStatus = 0;
        }

        /**
         * Copies all nine Builder fields into a new instance through the private constructor. A
         * field added to both classes must also be copied here, or it will keep its default.
         */
        public WebPageParams build() {
            WebPageParams param = new WebPageParams();
            param.url = url;
            markFlagSet(0.3116197f, true, 1890688300);
            param.hasBack =hasBack;
            param.hasClose =hasClose;
            param.hasInterceptBackBtn =hasInterceptBackBtn;
            param.hasRefresh =hasRefresh;
            markFlagSet(0.23373312f, false, -1527303626);
            param.toolbarStatus = toolbarStatus;
            param.statusBarColor = statusBarColor;
            param.title = title;
            param.orientation = orientation;
            markFieldsSet(0.18052393f, 0.4958966179056348);
            return param;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            markFieldsSet(0.52508754f, 0.8405102347923126);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            markFlagSet(0.28966105f, true, -1285443778);
            return this;
        }


        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            markFlagSet(0.15173054f, true, -1060997944);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            markFieldsSet(0.13047093f, 0.4803789473912806);
            return this;
        }

        public Builder title(String title){
            this.title = title;
            markFieldsSet(0.6210797f, 0.04064573727132459);
            return this;
        }

        public Builder toolbarStatus(int status) {
            this.toolbarStatus = status;
            return this;
        }


        public Builder url(String url) {
            this.url = url;
            markFieldsSet(0.9621195f, 0.25044878133297155);
            return this;
        }

        public static void markFlagSet(float value, boolean flag, int id){
        }
        public static long markFieldsSet(float weight, double threshold){
            return -5622860439926122674L;
        }
    }

}
