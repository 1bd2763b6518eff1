/*
 * Hands out one cached dynamic proxy per service interface, each backed by an InvocationProxy; the
 * map is locked so concurrent first calls create a single proxy, and classes that are not
 * interfaces are rejected.
 */
package com.raltetix.qcmedia.sdk.request;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class ClassProxy {

    private final Map<Class<?>, Object> services = new HashMap<>();

    public <T> T getClass(Class<T> clazz) {
        if (!clazz.isInterface()) {
            throw new IllegalArgumentException("only accept interface: " + clazz);
        }

        synchronized (services) {
            Object service = services.get(clazz);
            if (service == null) {
                service = Proxy.newProxyInstance(clazz.getClassLoader(),
                        new Class<?>[]{clazz}, new InvocationProxy(clazz));
                services.put(clazz, service);
            }
            return (T) service;
        }
    }
}
