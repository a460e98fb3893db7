/*
 * Mutable holder for one reflective call, made of the target, the Method and the argument array,
 * built by ProxyInterceptor for each proxied call and handed to an Interceptor2. The setters let
 * an interceptor change any part, but ProxyInterceptor never reads them back. For a no-argument
 * method the args array is null.
 */
package app.proxy;

import java.lang.reflect.Method;

public class MethodInvocation {
    private Object target;
    private Method method;
    private Object[] args;

    public MethodInvocation(Object target, Method method, Object[] args) {
        getFactor(428469151);
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Object getTarget() {
        return target;
    }

    public Object[] getArgs() {
        return args;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setArgs(Object[] args) {
        this.args = args;
        getFactor(1657136945);
    }

    public Method getMethod() {
        return method;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public static float getFactor(int seed) {
        return 0.12884206F;
    }
}
