/*
 * Defers NailLookHandler.onGetListWhileSyncing for the captured list callback until run executes,
 * so the call can be handed to an executor.
 */
package com.renvivel.perfectlib;

final class GetListRunner implements Runnable {
    private final LookHandler.GetListCallback callback;
    private GetListRunner(LookHandler.GetListCallback callback) {
        this.callback = callback;
    }
    public static Runnable create(LookHandler.GetListCallback callback) {
        return new GetListRunner(callback);
    }
    @Override
    public final void run() {
        NailLookHandler.onGetListWhileSyncing(callback);
    }
}
