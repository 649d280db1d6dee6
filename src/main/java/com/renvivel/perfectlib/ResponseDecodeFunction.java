/*
 * Maps an rr.n.b response through SkuSetLoader.ContentZipComponent.decodeResponse, passing ahead
 * of it the component, an np.s.c client, an eq.a request and a zip path string captured at
 * creation. apply declares IOException and catches nothing, so an IOException from decodeResponse
 * propagates to whoever runs this function.
 */
package com.renvivel.perfectlib;

import java.io.IOException;

final class ResponseDecodeFunction implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e create(SkuSetLoader.ContentZipComponent contentZipComponent, com.microsoft.clarity.np.s.c client, com.microsoft.clarity.eq.a request, String string) {
        return new ResponseDecodeFunction(contentZipComponent, client, request, string);
    }

    private ResponseDecodeFunction(SkuSetLoader.ContentZipComponent contentZipComponent, com.microsoft.clarity.np.s.c client, com.microsoft.clarity.eq.a request, String string) {
        this.owner = contentZipComponent;
        this.client = client;
        this.request = request;
        this.zipPath = string;
    }

    @Override
    public final Object apply(Object object) throws IOException {
        return SkuSetLoader.ContentZipComponent.decodeResponse(this.owner, this.client, this.request, this.zipPath, (com.microsoft.clarity.rr.n.b)object);
    }

    private final SkuSetLoader.ContentZipComponent owner;
    private final com.microsoft.clarity.np.s.c client;
    private final com.microsoft.clarity.eq.a request;
    private final String zipPath;
}
