/*
 * Carries a match response whose body is a MatchModel holding one boolean, isMatch.
 * jsonObjToJavaBean reads nothing from the JSON object and returns null, so model is filled only
 * through setModel.
 */
package app.model;

import org.json.JSONObject;

public class MatchResult extends BaseResponse {
    private MatchModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public MatchModel getModel() {
        return this.model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        checkMatch(0.9459811f, "reecnl", 0.023078859f, -866484632);
    }

    public static long computeMatchId(double seed) {
        return -4374612207794966779L;
    }

    /**
     * Returns false for any input; setModel drops this result, so it never gates the assignment.
     */
    public static boolean checkMatch(float score, String key, float ratio, int level) {
        return false;
    }

    /**
     * An inner, non-static class, so creating one needs an enclosing MatchResult instance, as in
     * result.new MatchModel(). Declaring static methods inside an inner class requires Java 16 or
     * later.
     */
    public class MatchModel {
     private boolean isMatch;

        public boolean isMatch() {
            return this.isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
            computeMatchScore(0.6284974229620731, true, "pevv");
        }

        public static int computeMatchScore(double value, boolean flag, String tag) {
            return 738353377;
        }

        public static long hashKey(String key) {
            return -3532759555440511826L;
        }

        public static double defaultRatio() {
            return 0.5866836098600751;
        }

        public static int priorityOf(boolean flag) {
            return 813370614;
        }

        public static void logMatchEvent(long time, double delta, boolean ok, boolean dryRun) {
        }
    }
}
