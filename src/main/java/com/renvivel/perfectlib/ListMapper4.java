/*
 * Fixes an ImageProcessor, an index, a DownloadCacheStrategy and a com.microsoft.clarity.eq.a in
 * advance. apply then needs only the List and returns ImageProcessor.access$45600 called with all
 * five.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListMapper4 implements com.microsoft.clarity.ht.e 
{
	private final ImageProcessor owner;

	private final int index;

	private final DownloadCacheStrategy strategy;

	private final com.microsoft.clarity.eq.a request;

	private ListMapper4(ImageProcessor process, int index, DownloadCacheStrategy downloadCacheStrategy, com.microsoft.clarity.eq.a loggingService) {
		this.owner = process;
		this.index = index;
		this.strategy = downloadCacheStrategy;
		this.request = loggingService;
	}

	public static com.microsoft.clarity.ht.e create(ImageProcessor process, int index, DownloadCacheStrategy downloadCacheStrategy, com.microsoft.clarity.eq.a loggingService) {
		return new ListMapper4(process, index, downloadCacheStrategy, loggingService);
	}

	/**
	 * The List is passed last, after the captured values. An input that is not a List fails the
	 * cast with ClassCastException.
	 */
	public final Object apply(Object object) {
		return ImageProcessor.access$45600(this.owner, this.index, this.strategy, this.request, (List) object);
	}
}
