/*
 * Wraps one ar.t result so it can be applied later. Each run passes that same stored result to
 * ArResultHandler.applyResult.
 */
package com.renvivel.perfectlib;

final class ArResultApplyTask implements com.microsoft.clarity.ht.a {
    public static com.microsoft.clarity.ht.a create(com.microsoft.clarity.ar.t arResult) {
        return new ArResultApplyTask(arResult);
    }

    private ArResultApplyTask(com.microsoft.clarity.ar.t arResult) {
        this.owner = arResult;
    }

    @Override
    public final void run() {
        ArResultHandler.applyResult(this.owner);
    }

    private final com.microsoft.clarity.ar.t owner;
}
