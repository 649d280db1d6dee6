/*
 * Function over SKU batches that captures a callback, two AtomicInteger counters, an int limit, a
 * session and a double threshold. Each apply passes all six values plus the input List to
 * SkuHandler.access$76400. The counters are held by reference, not copied, so every apply on this
 * instance, and any other holder of the same AtomicIntegers, sees one shared count. Updates made
 * through them persist across batches.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuBatchMapper implements com.microsoft.clarity.ht.e
{
	private final com.microsoft.clarity.eq.a callback;
	private final AtomicInteger counter;
	private final int limit;
	private final com.microsoft.clarity.np.t session;
	private final AtomicInteger completed;
	private final double threshold;

	private SkuBatchMapper(com.microsoft.clarity.eq.a callback, AtomicInteger counter, int limit, com.microsoft.clarity.np.t session, AtomicInteger completed, double threshold)
	{
		this.callback = callback;
		this.counter = counter;
		this.limit = limit;
		this.session = session;
		this.completed = completed;
		this.threshold = threshold;
	}

	public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a callback, AtomicInteger counter, int limit, com.microsoft.clarity.np.t session, AtomicInteger completed, double threshold)
	{
		return new SkuBatchMapper(callback, counter, limit, session, completed, threshold);
	}

	@Override
	public final Object apply(Object obj)
	{
		return SkuHandler.access$76400(callback, counter, limit, session, completed, threshold, (List) obj);
	}
}
