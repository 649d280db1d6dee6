/*
 * Wraps a captured target so that running it passes that target to ArResultHandler.access$52400;
 * instances are only made through create.
 */
package com.renvivel.perfectlib;

final class ArResultTask implements com.microsoft.clarity.ht.a
{

private ArResultTask(com.microsoft.clarity.ar.t target) {
    super();
    this.target = target;
}

public static com.microsoft.clarity.ht.a create(com.microsoft.clarity.ar.t target) {
    return new ArResultTask(target);
}

@Override
public final void run() {
    ArResultHandler.access$52400(target);
}

private final com.microsoft.clarity.ar.t target;

}
