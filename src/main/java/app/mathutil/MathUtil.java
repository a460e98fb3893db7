/*
 * Static helpers that ignore their inputs: track does nothing, computeScore returns the same
 * constant every time, and tagFor returns the same string every time.
 */
package app.mathutil;

public final class MathUtil {

    public static void track(boolean isFirst, float sceneWeight, double eCPM, double weight){
    }
    public static double computeScore(String userAgeGroup, long valid_date, boolean debug_open, long version) {

        return 0.5046607424773549;
    }

    public static String tagFor(float scenarioWeight){
        return "gvr";
    }
}
