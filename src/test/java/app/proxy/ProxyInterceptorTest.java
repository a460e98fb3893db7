package app.proxy;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import result.LoadResult;

/** A call on a bound proxy reaches the listener, which first hears the interceptor's result unless it is NOT_NEED. */
public class ProxyInterceptorTest {
    @Test
    public void theListenerHearsTheInterceptorsResultAndThenTheCall() {
        List<LoadResult> heard = new ArrayList<>();
        ResultListener proxy = (ResultListener) ProxyInterceptor.create(mi -> null).bind(heard::add);
        proxy.onResult(LoadResult.NOT_NEED);
        assertEquals(Arrays.asList(null, LoadResult.NOT_NEED), heard);
    }
}
