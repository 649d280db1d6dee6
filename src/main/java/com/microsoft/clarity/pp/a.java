/*
 * Builds a java.lang.reflect.Proxy for the given interface that forwards each call to callback.
 * Object's methods pass straight through; any other method runs at once when cp.a.c() is true or
 * is handed to cp.a.e otherwise, and the proxy returns null either way.
 */
package com.microsoft.clarity.pp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Wraps an app callback so each of its methods runs on the main thread, where the app expects
 * them, and an exception thrown by the app's code is logged with the callback's name.
 */
public final class a {
    private a() {
    }

    public static Object b(final Class type, final Object callback) {
        if (callback == null) {
            // A null callback fails at wrap time, naming the interface, rather than on first use.
            throw new NullPointerException(type.getSimpleName() + " can't be null");
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(callback, args);
            }
            // The callback types of the SDK's own bases are package-private interfaces.
            method.setAccessible(true);
            final Runnable call = () -> {
                try {
                    method.invoke(callback, args);
                } catch (InvocationTargetException e) {
                    // The callback's own exception is unwrapped from InvocationTargetException,
                    // logged under "Type#method", then rethrown through rp.t.a.
                    com.microsoft.clarity.rp.q.f("CallbackProxy", type.getSimpleName() + "#" + method.getName(), e.getCause());
                    throw com.microsoft.clarity.rp.t.a(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            };
            if (com.microsoft.clarity.cp.a.c()) {
                call.run();
            } else {
                com.microsoft.clarity.cp.a.e(call);
            }
            return null;
        });
    }
}
