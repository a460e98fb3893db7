/*
 * Returns NetworkService's class name for any argument, and one fixed tag regardless of flag or
 * reason.
 */
package app.service;

public final class BaseAdapter2 {

    public static String getOwnerName(NetworkService optional) {
        return NetworkService.class.getName();
    }

    public static String getTag(boolean flag, String reason) {
        return "mqpck";
    }

}
