/*
 * Two-argument callback that feeds a captured progress listener and weight, plus the first
 * argument as an AtomicInteger, into ContentLoader.access$68400.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class ContentProgressConsumer implements com.microsoft.clarity.ht.b
{

private ContentProgressConsumer(com.microsoft.clarity.np.t progress, double weight) {
    super();
    this.progress = progress;
    this.weight = weight;
}

public static com.microsoft.clarity.ht.b create(com.microsoft.clarity.np.t progress, double weight) {
    return new ContentProgressConsumer(progress, weight);
}

@Override
public final void accept(Object t, Object u) {
    // The second argument is ignored; only the counter passed first is used.
    ContentLoader.access$68400(progress, weight, (AtomicInteger) t);
}

private final com.microsoft.clarity.np.t progress;

private final double weight;

}
