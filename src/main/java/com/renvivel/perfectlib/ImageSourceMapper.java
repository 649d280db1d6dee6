/*
 * Fixes an image source, a session and options, then maps each incoming ar.t value through
 * ArResultHandler's dispatch step with those three values and returns that step's result.
 */
package com.renvivel.perfectlib;

final class ImageSourceMapper implements com.microsoft.clarity.ht.e {
    private final Configuration.ImageSource source;
    private final com.microsoft.clarity.eq.a session;
    private final com.microsoft.clarity.np.s.c options;

    private ImageSourceMapper(
            Configuration.ImageSource source,
            com.microsoft.clarity.eq.a session,
            com.microsoft.clarity.np.s.c options
    ) {
        this.source = source;
        this.session = session;
        this.options = options;
    }

    public static com.microsoft.clarity.ht.e create(
            Configuration.ImageSource source,
            com.microsoft.clarity.eq.a session,
            com.microsoft.clarity.np.s.c options
    ) {
        return new ImageSourceMapper(source, session, options);
    }

    @Override
    public final Object apply(Object obj) {
        // The input is cast and passed last, so anything that is not of the ar.t type throws
        // ClassCastException. One mapper can serve many inputs, and they all share the same
        // source, session and options.
        return ArResultHandler.lambda$dispatch$10(this.source, this.session, this.options, (com.microsoft.clarity.ar.t) obj);
    }
}
