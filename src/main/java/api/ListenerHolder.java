package api;

/**
 * The listener told the result of the platform-member flag request (none by default).
 */
public class ListenerHolder {
    /**
     * One shared static slot. Each assignment replaces the listener set before it.
     */
    public static LoginListener loginListener;
}
