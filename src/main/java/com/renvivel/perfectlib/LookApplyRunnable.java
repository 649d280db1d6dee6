/*
 * Action whose run calls LookHandler.releaseSyncTask with the handler and session captured at
 * creation. It takes no input and returns nothing, so that call is its only effect.
 */
package com.renvivel.perfectlib;

final class LookApplyRunnable implements com.microsoft.clarity.ht.a {
    private final LookHandler handler;
    private final com.microsoft.clarity.eq.a session;

    private LookApplyRunnable(LookHandler handler, com.microsoft.clarity.eq.a session) {
        this.handler = handler;
        this.session = session;
    }

    public static com.microsoft.clarity.ht.a create(LookHandler handler, com.microsoft.clarity.eq.a session) {
        return new LookApplyRunnable(handler, session);
    }

    @Override
    public final void run() {
        LookHandler.releaseSyncTask(this.handler, this.session);
    }
}
