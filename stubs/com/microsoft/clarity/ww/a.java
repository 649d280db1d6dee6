package com.microsoft.clarity.ww;

/** dagger.internal.DoubleCheck under its obfuscated name: a = provider (a lazily made singleton). */
public final class a<T> implements c<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile c<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private a(c<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // Unlike Dagger's DoubleCheck, this does not detect a recursive call that
                    // yields a different instance or throw on it.
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public static <T> c<T> a(c<T> delegate) {
        b.b(delegate);
        if (delegate instanceof a) {
            return delegate;
        }
        return new a<T>(delegate);
    }
}
