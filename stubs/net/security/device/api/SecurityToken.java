// Stand-in for the Aliyun device risk SDK: the device token handed to the risk server.
package net.security.device.api;

public class SecurityToken {
    public int code;
    public String token;
}
