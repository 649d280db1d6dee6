/*
 * Packages the arguments for NailVtoHelper.access$67500 so that the work runs only when call() is
 * invoked, for example on an executor, rather than when create is called. The result of that call
 * is returned unchanged. The strategy, callback and request are passed through exactly as given to
 * create.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class DownloadApplyCallable implements Callable
{
	private final NailVtoHelper owner;

	private final int index;

	private final String name;

	private final DownloadCacheStrategy strategy;

	/**
	 * The callback is only stored and forwarded here; whether and when it fires is up to
	 * access$67500.
	 */
	private final NailVtoApplier.DownloadAndApplyCallback callback;

	private final com.microsoft.clarity.eq.a request;

	private DownloadApplyCallable(NailVtoHelper helper, int index, String string, DownloadCacheStrategy downloadCacheStrategy, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback, com.microsoft.clarity.eq.a loggingService) 
	{
		this.owner = helper;
		this.index = index;
		this.name = string;
		this.strategy = downloadCacheStrategy;
		this.callback = downloadAndApplyCallback;
		this.request = loggingService;
	}

	public static Callable create(NailVtoHelper helper, int index, String string, DownloadCacheStrategy downloadCacheStrategy, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback, com.microsoft.clarity.eq.a loggingService) {
		return new DownloadApplyCallable(helper, index, string, downloadCacheStrategy, downloadAndApplyCallback, loggingService);
	}

	/**
	 * call declares no checked exceptions, so only unchecked failures from access$67500 can escape
	 * it.
	 */
	public final Object call() {
		return NailVtoHelper.access$67500(this.owner, this.index, this.name, this.strategy, this.callback, this.request);
	}
}
