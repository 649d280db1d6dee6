/*
 * Runs a price query when triggered: apply calls queryByPrice on the captured SkuHandler with the
 * fixed repository, boundary price and listener, and returns that result.
 */
package com.renvivel.perfectlib;

final class SkuPriceFunction implements com.microsoft.clarity.ht.e {
    private final double _boundaryPrice;
    private final SkuHandler _handler;
    private final com.microsoft.clarity.np.t _listener;
    private final com.microsoft.clarity.eq.a _queryPriceRepository;

    private SkuPriceFunction(SkuHandler skuHandler, com.microsoft.clarity.eq.a repository, double d, com.microsoft.clarity.np.t listener) {
        this._handler = skuHandler;
        this._queryPriceRepository = repository;
        this._boundaryPrice = d;
        this._listener = listener;
    }

    public static com.microsoft.clarity.ht.e create(SkuHandler skuHandler, com.microsoft.clarity.eq.a repository, double d, com.microsoft.clarity.np.t listener) {
        return new SkuPriceFunction(skuHandler, repository, d, listener);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // obj is never read, so the upstream value only triggers the query, whose arguments were
        // all fixed when this function was created.
        return this._handler.queryByPrice(this._queryPriceRepository, this._boundaryPrice, this._listener);
    }
}
