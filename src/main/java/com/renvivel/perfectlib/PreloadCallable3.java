/*
 * Defers ContentPreloader.access$43400 until call() runs, passing it the preloader captured at
 * creation. A FileNotFoundException from that call propagates out of call() to whoever runs it.
 */
package com.renvivel.perfectlib;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

final class PreloadCallable3 implements Callable
{
	private final ContentPreloader preloader;

	private PreloadCallable3(ContentPreloader preloader)
	{
		this.preloader = preloader;
	}

	public static Callable create(ContentPreloader preloader)
	{
		return new PreloadCallable3(preloader);
	}

	@Override
	public final Object call() throws FileNotFoundException
	{
		return ContentPreloader.access$43400(preloader);
	}
}
