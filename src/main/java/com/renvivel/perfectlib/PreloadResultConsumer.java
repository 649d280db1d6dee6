/*
 * Consumer bound to a ContentPreloader and a result object at creation. Each accept ignores the
 * value it receives and calls ContentPreloader.access$65600 with the two bound objects, so
 * repeated accepts repeat the same call.
 */
package com.renvivel.perfectlib;

final class PreloadResultConsumer implements com.microsoft.clarity.ht.d{
    private final ContentPreloader preloader;
    private final com.microsoft.clarity.vq.b result;

    private PreloadResultConsumer(ContentPreloader preloader, com.microsoft.clarity.vq.b result) {
        this.preloader = preloader;
        this.result = result;
    }

    public static com.microsoft.clarity.ht.d create(ContentPreloader preloader, com.microsoft.clarity.vq.b result) {
        return new PreloadResultConsumer(preloader, result);
    }

    @Override
    public final void accept(Object o) {
        ContentPreloader.access$65600(preloader, result);
    }
}
