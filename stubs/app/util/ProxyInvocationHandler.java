package app.util;

import com.facebook.ads.internal.dynamicloading.g_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Stand-in for Facebook Audience Network's method-captor handler (not served here), as
// com.facebook.ads.internal.dynamicloading.g_2 makes it.

/** Kind 1 keeps the method called on the proxy in the captor (g_2.a); the call returns nothing. */
public final class ProxyInvocationHandler implements InvocationHandler {
    public final int kind;
    public final Object target;

    public ProxyInvocationHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (kind == 1) {
            ((g_2) target).a = method;
        }
        return null;
    }
}
