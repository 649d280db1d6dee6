/*
 * Runs LookHandler.handleResult on a result fixed at creation; the value given to accept is
 * ignored, so every call processes that same captured result again.
 */
package com.renvivel.perfectlib;

final class LookResultConsumer implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.np.w.c _result;

    private LookResultConsumer(com.microsoft.clarity.np.w.c result) {
        this._result = result;
    }

    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.np.w.c result) {
        return new LookResultConsumer(result);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        LookHandler.handleResult(this._result);
    }
}
