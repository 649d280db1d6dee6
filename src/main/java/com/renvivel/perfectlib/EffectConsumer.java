package com.renvivel.perfectlib;

import java.util.List;

/**
 * Consumes a List together with every field fixed at creation, namely owner, size, config, cache
 * strategy, callback, target and session, and passes them all to EffectCompositor for each list
 * received.
 */
final class EffectConsumer implements com.microsoft.clarity.ht.d
{
	private final EffectCompositor owner;
	private final int width;
	private final int height;
	private final EffectConfig config;
	private final DownloadCacheStrategy strategy;
	private final VtoApplier.ApplyCallback callback;
	private final com.microsoft.clarity.eq.a target;
	private final com.microsoft.clarity.np.t session;

	private EffectConsumer(EffectCompositor owner, int width, int height, EffectConfig config, DownloadCacheStrategy strategy, VtoApplier.ApplyCallback callback, com.microsoft.clarity.eq.a target, com.microsoft.clarity.np.t session)
	{
		this.owner = owner;
		this.width = width;
		this.height = height;
		this.config = config;
		this.strategy = strategy;
		this.callback = callback;
		this.target = target;
		this.session = session;
	}

	public static com.microsoft.clarity.ht.d create(EffectCompositor owner, int width, int height, EffectConfig config, DownloadCacheStrategy strategy, VtoApplier.ApplyCallback callback, com.microsoft.clarity.eq.a target, com.microsoft.clarity.np.t session)
	{
		return new EffectConsumer(owner, width, height, config, strategy, callback, target, session);
	}

	@Override
	public final void accept(Object obj)
	{
		EffectCompositor.access$68300(owner, width, height, config, strategy, callback, target, session, (List) obj);
	}
}
