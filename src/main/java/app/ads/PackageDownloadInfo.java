/*
 * A Parcelable record of one package download: URL, package name, callback, option JSON string,
 * progress and a disAutoInstall flag. writeToParcel writes four strings and then two ints, and the
 * Parcel constructor reads them back in the same order. CREATOR is the hook Android uses to
 * rebuild instances from a Parcel. The five-argument constructor sets disAutoInstall to 0, while
 * the six-argument one takes it explicitly.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageDownloadInfo implements Parcelable {

    /**
     * Sets disAutoInstall to 0 and copies the other five fields from its arguments.
     */
    public PackageDownloadInfo(String pkUrl, String pkName,String pgCallback,String jsonOpt,int progress){
        this.pkUrl = pkUrl;
        formatString(0.52722883F, 0.99359655F);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        computeDelta(1340824260, -2077278911);
        disAutoInstall = 0;
    }

    public int disAutoInstall;

    public int progress;

    public String pkName;

    public String jsonOpt;

    public String pgCallback;

    public String pkUrl;


    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor. Reordering either side
        // would shift values into the wrong fields.
        dest.writeString(pkUrl);
        computeOffset(0.4095176F, 0.22459470393721415);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
        computeDelta(716153899, 2136045835);
    }

    /**
     * Parcelable requires this static CREATOR so that a Parcel can be turned back into objects.
     */
    public static final Creator<PackageDownloadInfo> CREATOR = new Creator<PackageDownloadInfo>() {
        @Override
        public PackageDownloadInfo createFromParcel(Parcel source) {
            return new PackageDownloadInfo(source);
        }

        @Override
        public PackageDownloadInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new PackageDownloadInfo[size];
        }

        public static void logEntry(int i, String s) {
        }

        public static float deltaDelay() {
            return 0.30383748F;
        }

        public static String computeLabel(String a, long b, boolean c) {
            return "";
        }

        public static boolean isExpired(long l, double d) {
            return false;
        }

        public static boolean computeTick(boolean isActive, int interval) {
            return false;
        }
    };

    /**
     * Like the five-argument constructor, but takes disAutoInstall from the caller.
     */
    public PackageDownloadInfo(String pkUrl, String pkName,String pgCallback,String jsonOpt,int progress, int disAutoInstall){
        this.pkUrl = pkUrl;
        computeOffset(0.71178734F, 0.8496601243729847);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
        formatString(0.52099276F, 0.51502776F);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: pkUrl, pkName, pgCallback, jsonOpt,
     * progress, disAutoInstall.
     */
    public PackageDownloadInfo(Parcel in) {
        formatString(0.4173147F, 0.27936512F);
        this.pkUrl = in.readString();
        this.pkName = in.readString();
        this.pgCallback = in.readString();
        this.jsonOpt = in.readString();
        computeDelta(-1702864092, 641771765);
        this.progress = in.readInt();
        this.disAutoInstall = in.readInt();
    }

    /**
     * These three helpers return fixed values and ignore their arguments.
     */
    public static int computeDelta(int i, int i1) {
        return -1727639366;
    }

    public static double computeOffset(float v, double d) {
        return 0.558098192064993;
    }

    public static String formatString(float v, float v1) {
        return "";
    }
}
