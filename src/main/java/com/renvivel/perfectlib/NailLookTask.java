package com.renvivel.perfectlib;

/**
 * Action that clears the handler's current sync task, if it is still the captured one.
 */
final class NailLookTask implements com.microsoft.clarity.ht.a {
    private final com.microsoft.clarity.eq.a _look;
    private final NailLookHandler _nailLookHandler;

    private NailLookTask(NailLookHandler nailLookHandler, com.microsoft.clarity.eq.a look) {
        this._nailLookHandler = nailLookHandler;
        this._look = look;
    }

    public static com.microsoft.clarity.ht.a create(NailLookHandler nailLookHandler, com.microsoft.clarity.eq.a look) {
        return new NailLookTask(nailLookHandler, look);
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() {
        NailLookHandler.resetCurrentSyncTask(this._nailLookHandler, this._look);
    }
}
