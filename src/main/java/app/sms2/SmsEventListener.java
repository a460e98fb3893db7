/*
 * Callback pair used by SmsPageController: onResult gets a type and a message, and onError gets an
 * error string.
 */
package app.sms2;

/**
 * 事件回调接口，用于通知结果
 */
public interface SmsEventListener {
    void onResult(String type, String message);

    void onError(String error);
}
