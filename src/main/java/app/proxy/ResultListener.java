/*
 * Receives the LoadResult from an Interceptor2 when called through a ProxyInterceptor proxy.
 */
package app.proxy;

import result.LoadResult;

public interface ResultListener {
    void onResult(LoadResult result);
}
