package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Captures every argument for a deferred VtoApplierBase.downloadSkusTask call, so the work happens
 * only when call() runs and not when this object is built.
 */
final class CacheLoadCallable implements Callable
{
	private final VtoApplierBase owner;

	private final int index;

	private final List items;

	private final DownloadCacheStrategy strategy;

	private final com.microsoft.clarity.eq.a request;

	private CacheLoadCallable(VtoApplierBase baseEffectTask, int index, List list, DownloadCacheStrategy downloadCacheStrategy, com.microsoft.clarity.eq.a loggingService) 
	{
		this.owner = baseEffectTask;
		this.index = index;
		this.items = list;
		this.strategy = downloadCacheStrategy;
		this.request = loggingService;
	}

	public static Callable create(VtoApplierBase baseEffectTask, int index, List list, DownloadCacheStrategy downloadCacheStrategy, com.microsoft.clarity.eq.a loggingService) {
		return new CacheLoadCallable(baseEffectTask, index, list, downloadCacheStrategy, loggingService);
	}

	/**
	 * Runs on whichever thread invokes call(). The captured list is passed by reference, so any
	 * change made to it after creation is seen here.
	 */
	public final Object call() {
		return VtoApplierBase.downloadSkusTask(this.owner, this.index, this.items, this.strategy, this.request);
	}
}
