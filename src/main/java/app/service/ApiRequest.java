/*
 * getOwnerName gives UserService's class name for any argument; isEnabled always returns false.
 */
package app.service;

public final class ApiRequest {

    public static String getOwnerName(UserService optional) {
        return UserService.class.getName();
    }

    public static boolean isEnabled() {
        return false;
    }

}
