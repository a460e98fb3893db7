// Stand-in for the Aliyun device risk SDK: told when the SDK has started (10000) or failed.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int resultCode);
}
