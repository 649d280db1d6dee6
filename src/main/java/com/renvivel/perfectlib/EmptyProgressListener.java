/*
 * Provides a shared instance whose a method ignores its double argument and only calls
 * ContentLoader.DelegatingProgressListener.noOp.
 */
package com.renvivel.perfectlib;

final class EmptyProgressListener implements com.microsoft.clarity.np.t {
    private static final EmptyProgressListener INSTANCE = new EmptyProgressListener();

    private EmptyProgressListener() {
    }

    public static com.microsoft.clarity.np.t create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.np.t
    public final void a(double d) {
        ContentLoader.DelegatingProgressListener.noOp();
    }
}
