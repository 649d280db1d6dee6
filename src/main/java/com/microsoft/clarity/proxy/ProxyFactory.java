/*
 * wrap passes straight to pp.a.b, with the same null check and the same proxy behavior.
 */
package com.microsoft.clarity.proxy;

/** The try-on SDK's callback proxy (pp.a) under its readable name. */
public final class ProxyFactory {
    private ProxyFactory() {
    }

    public static Object wrap(Class type, Object callback) {
        return com.microsoft.clarity.pp.a.b(type, callback);
    }
}
