/*
 * Implements com.microsoft.clarity.dt.k by passing each upstream com.microsoft.clarity.dt.h, with
 * an EffectCompositor.EffectLogger and a MakeupSettings fixed at creation, to
 * EffectCompositor.access$73200 and returning its result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class SessionResultHandler implements com.microsoft.clarity.dt.k {
    private final EffectCompositor.EffectLogger handler;
    private final MakeupSettings session;

    private SessionResultHandler(EffectCompositor.EffectLogger handler, MakeupSettings session) {
        this.handler = handler;
        this.session = session;
    }

    public static com.microsoft.clarity.dt.k create(EffectCompositor.EffectLogger handler, MakeupSettings session) {
        return new SessionResultHandler(handler, session);
    }

    /**
     * The same logger and session are used for every upstream passed to a.
     */
    @Override
    public final com.microsoft.clarity.dt.j a(com.microsoft.clarity.dt.h upstream) {
        return EffectCompositor.access$73200(this.handler, this.session, upstream);
    }
}
