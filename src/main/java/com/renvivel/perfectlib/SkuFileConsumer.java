/*
 * Per-file callback that forwards one bq.a.a_2 item, shared success and failure counters, a weight
 * and a progress listener, plus the received File, to SkuHandler.access$82500.
 */
package com.renvivel.perfectlib;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuFileConsumer implements com.microsoft.clarity.ht.d
{

private SkuFileConsumer(com.microsoft.clarity.bq.a.a_2 item, AtomicInteger successCount, AtomicInteger failCount, double weight, com.microsoft.clarity.np.t progress) {
    super();
    this.item = item;
    this.successCount = successCount;
    this.failCount = failCount;
    this.weight = weight;
    this.progress = progress;
}

public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.bq.a.a_2 item, AtomicInteger successCount, AtomicInteger failCount, double weight, com.microsoft.clarity.np.t progress) {
    return new SkuFileConsumer(item, successCount, failCount, weight, progress);
}

@Override
public final void accept(Object t) {
    SkuHandler.access$82500(item, successCount, failCount, weight, progress, (File) t);
}

private final com.microsoft.clarity.bq.a.a_2 item;

/**
 * The counters are held by reference, so every consumer created with the same AtomicInteger pair
 * works on one tally, which AtomicInteger allows from several threads at once.
 */
private final AtomicInteger successCount;

private final AtomicInteger failCount;

private final double weight;

private final com.microsoft.clarity.np.t progress;

}
