/*
 * Builds a dynamic proxy for an interface given at run time, loaded through the class loader of
 * DynamicLoaderFallback, so every call on it goes to the handler b.
 */
package com.facebook.ads.internal.dynamicloading;

import app.util.ProxyInvocationHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class g_2 {

    public final ProxyInvocationHandler b = new ProxyInvocationHandler(1, this);

    public Method a;

    public final Object a(final Class<?> interfaceParam) {
        return interfaceParam.cast(
                Proxy.newProxyInstance(
                        DynamicLoaderFallback.class.getClassLoader(),
                        new Class[]{interfaceParam},
                        b));
    }

}
