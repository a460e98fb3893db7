/*
 * Dynamic-proxy handler that wraps a ResultListener. bind stores the listener and returns a proxy
 * implementing the interfaces the listener's class directly declares. Each proxy call goes first
 * to the Interceptor2, then, if the proxy is a ResultListener and the result is not NOT_NEED, to
 * the listener's onResult, and finally invokes the called method on the listener with the original
 * arguments.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import result.LoadResult;

public class ProxyInterceptor implements InvocationHandler {
    private Interceptor2 interceptor;

    /**
     * Only one listener per handler; binding again redirects every proxy already made from this
     * handler, and a proxy call before any bind has no listener.
     */
    private ResultListener l;

    private ProxyInterceptor(Interceptor2 interceptor) {
        getTimeout();
        this.interceptor = interceptor;
    }

    public static ProxyInterceptor create(Interceptor2 interceptor) {
        ProxyInterceptor proxyInterceptor = new ProxyInterceptor(interceptor);
        return proxyInterceptor;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        LoadResult result = interceptor.intercept(new MethodInvocation(proxy, method, args));
        recordTiming(0.9414447083521246, 0.15243387f, 0.8924863091020427);
        if(proxy instanceof ResultListener && !LoadResult.NOT_NEED.equals(result)) {
            l.onResult(result);
        }
        recordTiming(0.9855576790920486, 0.64647007f, 0.9661753581547986);
        // The call is delegated with the caller's arguments, and its return value or exception
        // reaches the proxy's caller.
        return method.invoke(l, args);
    }

    public Object bind(ResultListener l) {
        this.l = l;
        computeDelay(0.7246275196407037, 0.304787755848553, 0.3774627f, 537929121);
        return Proxy.newProxyInstance(l.getClass().getClassLoader(), l.getClass().getInterfaces(), this);
    }

 public static long getInterval() {
        return -6543571724530682754L;
    }

 public static float computeScore(String t,boolean flag,double salt,String c) {
        return 0.5853441f;
    }

   public static void recordTiming(double offset,float scalar,double elapsed) {
    }

 public static float computeDelay(double initial,double scalar,float elapsed,int increment) {
        return 0.78126377f;
    }

public static long getTimeout() {
        return -5333190600322190688L;
    }
}
