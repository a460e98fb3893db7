// Stand-in for GDT: win and loss notices of client bidding.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> info);
    void sendLossNotification(Map<String, Object> info);
}
