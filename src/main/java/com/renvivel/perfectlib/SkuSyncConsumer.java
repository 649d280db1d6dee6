/*
 * Captures the state of one SKU sync step and, when accept fires, calls SkuHandler.access$76100
 * with it. The accepted value itself is ignored; only the captured handler, source, downloader,
 * download task, result and failure maps, pending counter, queue, flag, progress listener and
 * total are passed on.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuSyncConsumer implements com.microsoft.clarity.ht.d
{

private SkuSyncConsumer(SkuHandler handler, com.microsoft.clarity.eq.a source, SkuSetLoader downloader, SkuSetLoader.Component downloadTask, Map results, AtomicInteger pending, Queue queue, Map failures, boolean flag, com.microsoft.clarity.np.t progress, int total) {
    super();
    this.handler = handler;
    this.source = source;
    this.downloader = downloader;
    this.downloadTask = downloadTask;
    this.results = results;
    this.pending = pending;
    this.queue = queue;
    this.failures = failures;
    this.flag = flag;
    this.progress = progress;
    this.total = total;
}

public static com.microsoft.clarity.ht.d create(SkuHandler handler, com.microsoft.clarity.eq.a source, SkuSetLoader downloader, SkuSetLoader.Component downloadTask, Map results, AtomicInteger pending, Queue queue, Map failures, boolean flag, com.microsoft.clarity.np.t progress, int total) {
    return new SkuSyncConsumer(handler, source, downloader, downloadTask, results, pending, queue, failures, flag, progress, total);
}

@Override
public final void accept(Object t) {
    // The maps, queue and counter are shared references, so consumers built from the same objects
    // all act on the same collections and count.
    SkuHandler.access$76100(handler, source, downloader, downloadTask, results, pending, queue, failures, flag, progress, total);
}

private final SkuHandler handler;

private final com.microsoft.clarity.eq.a source;

private final SkuSetLoader downloader;

private final SkuSetLoader.Component downloadTask;

private final Map results;

private final AtomicInteger pending;

private final Queue queue;

private final Map failures;

private final boolean flag;

private final com.microsoft.clarity.np.t progress;

/**
 * Copied as a primitive at creation, so later changes to the value it came from do not reach this
 * consumer.
 */
private final int total;

}
