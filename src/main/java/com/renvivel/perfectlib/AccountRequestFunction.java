/*
 * Holds a request, an image source and an options object fixed at creation. On each apply it
 * passes them, with the incoming value cast to t, to ArResultHandler.access$5200 and returns that
 * result.
 */
package com.renvivel.perfectlib;

final class AccountRequestFunction implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.ar.a request;
    private final Configuration.ImageSource imageSource;
    private final com.microsoft.clarity.eq.a options;

    private AccountRequestFunction(com.microsoft.clarity.ar.a request, Configuration.ImageSource imageSource,
            com.microsoft.clarity.eq.a options) {
        this.request = request;
        this.imageSource = imageSource;
        this.options = options;
    }

    /**
     * Instances can only be made here, because the constructor is private, and each call yields a
     * new object tied to its own three values.
     */
    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.ar.a request,
            Configuration.ImageSource imageSource, com.microsoft.clarity.eq.a options) {
        return new AccountRequestFunction(request, imageSource, options);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // A value that is not a t throws ClassCastException before access$5200 runs.
        return ArResultHandler.access$5200(request, imageSource, options, (com.microsoft.clarity.ar.t) obj);
    }
}
