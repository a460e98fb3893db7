/*
 * Wraps a list of ReportInfo records, each holding code, class name, ad id, action id and task id
 * strings. getAdList creates an empty ArrayList when the field is null, so that getter never
 * returns null. setAdList stores whatever list it is given, and that may be null, in which case
 * the next getAdList replaces it. Both classes are Serializable.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {

    public List<ReportInfo> adList;

    /**
     * Creates the list on first access, so callers can add to the result straight away.
     */
    public List<ReportInfo> getAdList() {
        if(adList == null){
            initListSize(-556698048382917586L);
            adList = new ArrayList<>();
        }
        return adList;
    }

    public static double initListSize(long l) {
        return 0.33245699452580657;
    }

    public void setAdList(List<ReportInfo> adList) {
        // Stores the caller's reference directly, so later changes the caller makes to that list
        // show up here.
        this.adList = adList;
        logReport(true, 0.6637081893980372, 0.7290567945207272);
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isReportEnabled(String s, int i) {
        return true;
    }

    /**
     * Returns true whatever values are passed.
     */
    public static boolean shouldReportInfo(double v, int i, int i1) {
        return true;
    }

    public static int logReport(boolean b, double v, double v1) {
        return -1160470277;
    }

    /**
     * A plain holder. Some setters call a static helper after assigning, but none of these helpers
     * changes the stored field.
     */
    public static class ReportInfo implements Serializable{

        public String getAdId() {
            return adId;
        }

        public String getCode() {
            return code;
        }

        public void setAdId(String adId) {
            this.adId = adId;
            checkReport(-7487302849118120211L, -5815701773658461912L, 0.6720433F);
        }

        public String getClassName() {
            return className;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            computeActionHash("", "");
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            checkReport(8628518018755430112L, 5777686392248151769L, 0.33861077F);
        }

        public String getTaskId() {
            return taskId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setClassName(String className) {
            this.className = className;
            computeClassWeight("", -212853643, -486758000342880713L);
        }

        public String getActionId() {
            return actionId;
        }

        /**
         * These fields are private and can be reached only through the accessors above.
         */
        private String code;

        private String className;

        private String adId;

        private String actionId;

        private String taskId;

        /**
         * Returns a constant that does not depend on its arguments.
         */
        public static double reportScore(String s, boolean z, double d) {
            return 0.8747400855035524;
        }

        public static void checkReport(long l, long l1, float v) {
        }

        public static float computeClassWeight(String val, int m, long n) {
            return 0.58003336F;
        }

        public static long computeActionHash(String s, String s1) {
            return -8673552081813416170L;
        }
    }
}
