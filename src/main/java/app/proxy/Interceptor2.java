/*
 * Handles one captured proxy call and returns the LoadResult that ProxyInterceptor may pass on to
 * its listener.
 */
package app.proxy;

import result.LoadResult;

public interface Interceptor2 {
    LoadResult intercept(MethodInvocation mi);
}
