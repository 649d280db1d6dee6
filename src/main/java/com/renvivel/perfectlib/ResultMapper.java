/*
 * Ignores its input and returns ContentLoader.getDownloadedLookInfo for the source fixed at
 * creation. Each upstream value runs that same lookup again.
 */
package com.renvivel.perfectlib;

final class ResultMapper implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.vq.b source;

    private ResultMapper(com.microsoft.clarity.vq.b source) {
        this.source = source;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.vq.b source) {
        return new ResultMapper(source);
    }

    @Override
    public final Object apply(Object obj) {
        return ContentLoader.getDownloadedLookInfo(this.source);
    }
}
