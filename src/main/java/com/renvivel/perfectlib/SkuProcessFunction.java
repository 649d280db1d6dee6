/*
 * Captures a request, an index, two AtomicIntegers, a tracker and a double ratio. On apply it
 * returns SkuHandler.access$83100 called with them and the received SkuSetLoader. The
 * AtomicIntegers are stored by reference, so a count changed during one apply is seen by later
 * calls and by any other holder of the same counters.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuProcessFunction implements com.microsoft.clarity.ht.e
{
	private final com.microsoft.clarity.eq.a request;

	private final int index;

	private final AtomicInteger counter;

	private final com.microsoft.clarity.np.t tracker;

	private final double ratio;

	private final AtomicInteger total;

	private SkuProcessFunction(com.microsoft.clarity.eq.a request, int index, AtomicInteger atomicInteger, com.microsoft.clarity.np.t tracker, double ratio, AtomicInteger atomicInteger2) {
		this.request = request;
		this.index = index;
		this.counter = atomicInteger;
		this.tracker = tracker;
		this.ratio = ratio;
		this.total = atomicInteger2;
	}

	public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a request, int index, AtomicInteger atomicInteger, com.microsoft.clarity.np.t tracker, double ratio, AtomicInteger atomicInteger2) {
		return new SkuProcessFunction(request, index, atomicInteger, tracker, ratio, atomicInteger2);
	}

	/**
	 * The constructor's first AtomicInteger goes in as counter and its second as total. Swapping
	 * them at create would swap the arguments access$83100 receives.
	 */
	public final Object apply(Object object) {
		return SkuHandler.access$83100(this.request, this.index, this.counter, this.tracker, this.ratio, this.total, (SkuSetLoader)object);
	}
}
