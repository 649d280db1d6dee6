/*
 * Holds a SkuHandler.DeleteProductsCallback and calls its onComplete each time run is invoked. The
 * constructor is private, so create is the only way to build one.
 */
package com.renvivel.perfectlib;

final class DeleteProductsCompleter implements com.microsoft.clarity.ht.a{
    private final SkuHandler.DeleteProductsCallback callback;

    private DeleteProductsCompleter(SkuHandler.DeleteProductsCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.a create(SkuHandler.DeleteProductsCallback callback) {
        return new DeleteProductsCompleter(callback);
    }


    @Override
    public final void run() {
        callback.onComplete();
    }
}
