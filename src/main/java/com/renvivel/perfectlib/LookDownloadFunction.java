/*
 * Binds a LookHandler, a request, a Map, a DownloadLooksCallback, an AtomicInteger and a slot
 * number. On apply it passes them, with the received com.microsoft.clarity.vq.b, to
 * LookHandler.downloadLookOfList and returns the result. The Map and the AtomicInteger are stored
 * by reference, so instances created with the same objects all see one map and one counter.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class LookDownloadFunction implements com.microsoft.clarity.ht.e
{
	private final LookHandler owner;

	private final com.microsoft.clarity.eq.a request;

	private final Map map;

	private final LookHandler.DownloadLooksCallback callback;

	/**
	 * An AtomicInteger keeps its count correct when updated from more than one thread, which a
	 * plain int field would not.
	 */
	private final AtomicInteger counter;

	/**
	 * The slot is fixed per instance, unlike the shared counter, and is passed to
	 * downloadLookOfList unchanged.
	 */
	private final int slot;

	private LookDownloadFunction(LookHandler lookHandler, com.microsoft.clarity.eq.a loggingService, Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, AtomicInteger atomicInteger, int slot) 
	{
		this.owner = lookHandler;
		this.request = loggingService;
		this.map = map;
		this.callback = downloadLooksCallback;
		this.counter = atomicInteger;
		this.slot = slot;
	}

	public static com.microsoft.clarity.ht.e create(LookHandler lookHandler, com.microsoft.clarity.eq.a loggingService, Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, AtomicInteger atomicInteger, int slot) {
		return new LookDownloadFunction(lookHandler, loggingService, map, downloadLooksCallback, atomicInteger, slot);
	}

	public final Object apply(Object object) {
		return LookHandler.downloadLookOfList(this.owner, this.request, this.map, this.callback, this.counter, this.slot, (com.microsoft.clarity.vq.b) object);
	}
}
