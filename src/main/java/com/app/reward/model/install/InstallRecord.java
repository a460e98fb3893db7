/*
 * Holds one install-tracking entry: app and member identifiers, channel, file address, the click,
 * download and install times, and an IsInstalled flag, all as public fields. The times are kept as
 * strings, so nothing here parses or orders them.
 */
package com.app.reward.model.install;

public class InstallRecord {
    public int Id;
    public String AppId;
    public String Name;
    public String Package;
    public String MemberId;
    public String Channel;
    public String File_Address;
    public String ClickTime;
    public String DownloadTime;
    public String InstalledTime;
    public String Date;
    public boolean IsInstalled;

    public static boolean isValid() {
        return false;
    }

    public static String channelText(double value) {
        return "qnmr";
    }

    public static double computeScore(long time, String name, double weight) {
        return 0.8744235376464728;
    }
}
