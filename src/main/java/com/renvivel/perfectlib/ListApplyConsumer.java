/*
 * Captures an ImageProcessor, a width and height, an EffectConfig, a download strategy, an
 * ApplyCallback and two further collaborators. On accept it forwards them, with the received List,
 * to ImageProcessor.access$53400. Nothing is computed here: every argument is fixed at creation
 * except the list, which arrives later through accept.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListApplyConsumer implements com.microsoft.clarity.ht.d 
{
	private final ImageProcessor owner;

	private final int width;

	private final int height;

	private final EffectConfig config;

	private final DownloadCacheStrategy strategy;

	private final VtoApplier.ApplyCallback callback;

	private final  com.microsoft.clarity.eq.a request;

	private final com.microsoft.clarity.np.t tracker;

	private ListApplyConsumer(ImageProcessor process, int width, int height, EffectConfig effectConfig, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.ApplyCallback applyCallback, com.microsoft.clarity.eq.a loggingService, com.microsoft.clarity.np.t tracker) {
		this.owner = process;
		this.width = width;
		this.height = height;
		this.config = effectConfig;
		this.strategy = downloadCacheStrategy;
		this.callback = applyCallback;
		this.request = loggingService;
		this.tracker = tracker;
	}

	public static com.microsoft.clarity.ht.d create(ImageProcessor process, int width, int height, EffectConfig effectConfig, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.ApplyCallback applyCallback, com.microsoft.clarity.eq.a loggingService, com.microsoft.clarity.np.t tracker) {
		return new ListApplyConsumer(process, width, height, effectConfig, downloadCacheStrategy, applyCallback, loggingService, tracker);
	}

	/**
	 * The incoming object must be a List, or ClassCastException is thrown before access$53400
	 * runs. The argument order here must match that method's parameter order, since width and
	 * height are both ints and a swap would not be caught at compile time.
	 */
	public final void accept(Object object) {
		ImageProcessor.access$53400(this.owner, this.width, this.height, this.config, this.strategy, this.callback, this.request, this.tracker, (List) object);
	}
}
