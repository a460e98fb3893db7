/*
 * Single shared LogAdaptor subclass that fixes the tag and a second argument; SafeLogger calls it
 * through instance.
 */
package app.verify;

import com.huawei.appgallery.log.LogAdaptor;

/**
 * 日志类
 */
public class ServiceVerifyLogger extends LogAdaptor {
    public static final ServiceVerifyLogger instance = new ServiceVerifyLogger();

    private ServiceVerifyLogger() {
        super("ServiceVerifyKit", 1);
    }
}
