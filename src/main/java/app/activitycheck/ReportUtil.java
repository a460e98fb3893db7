/*
 * report takes task details, but its body is empty, so calls to it do nothing.
 */
package app.activitycheck;

public final class ReportUtil {
    public static void report(String taskId,String taskDesc,double useTime,boolean isResultSucc1) {
    }
}
