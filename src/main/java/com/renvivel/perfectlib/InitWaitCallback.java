/*
 * Callback run once a release task finishes. On success it starts PerfectLib.runInitialization
 * with the stored session, configuration and failure tracker. On failure it logs an error and
 * passes the Throwable to the session's C method instead of initializing.
 */
package com.renvivel.perfectlib;

class InitWaitCallback
extends com.microsoft.clarity.jp.a {
    private com.microsoft.clarity.vs.d session;
    private Configuration configuration;
    private PerfectLib.InitFailureTracker listener;

    InitWaitCallback(com.microsoft.clarity.vs.d session, Configuration configuration, PerfectLib.InitFailureTracker listener) {
        this.session = session;
        this.configuration = configuration;
        this.listener = listener;
    }

    @Override
    public void onFailure(Throwable throwable) {
        com.microsoft.clarity.rp.q.f("PerfectLib", "Init task waits for release task but release task failed. This should not happen!!", throwable);
        this.session.C(throwable);
    }

    @Override
    public void onSuccess(Object object) {
        PerfectLib.runInitialization(this.session, this.configuration, this.listener);
    }
}
