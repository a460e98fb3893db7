/*
 * Receives console text that page script sends through the bridge's receiveConsole method.
 */
package web.bridge;

public interface ConsoleListener {
    void onConsoleMessage(String str);
}
