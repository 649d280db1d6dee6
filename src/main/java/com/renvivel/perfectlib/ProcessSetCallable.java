/*
 * Defers EffectCompositor.access$66200 on a captured Set, MakeupSettings and gq.f request until
 * call runs, returning that result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

import java.util.Set;
import java.util.concurrent.Callable;

final class ProcessSetCallable implements Callable
{

private ProcessSetCallable(Set set, MakeupSettings camera, com.microsoft.clarity.gq.f request) {
    super();
    this.set = set;
    this.camera = camera;
    this.request = request;
}

public static Callable create(Set set, MakeupSettings camera, com.microsoft.clarity.gq.f request) {
    return new ProcessSetCallable(set, camera, request);
}

@Override
public final Object call() {
    return EffectCompositor.access$66200(set, camera, request);
}

/**
 * Held by reference, so additions or removals made to the set before call runs are visible to the
 * work it triggers.
 */
private final Set set;

private final MakeupSettings camera;

private final com.microsoft.clarity.gq.f request;

}
