/*
 * Runnable that captures a session, an AtomicInteger counter and an int index, and on run passes
 * all three to TagHandler.access$58900. Runners built with the same counter share one count.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class TagCountRunner implements Runnable
{
	private final com.microsoft.clarity.np.t session;
	private final AtomicInteger counter;
	private final int index;

	private TagCountRunner(com.microsoft.clarity.np.t session, AtomicInteger counter, int index)
	{
		this.session = session;
		this.counter = counter;
		this.index = index;
	}

	public static Runnable create(com.microsoft.clarity.np.t session, AtomicInteger counter, int index)
	{
		return new TagCountRunner(session, counter, index);
	}

	@Override
	public final void run()
	{
		TagHandler.access$58900(session, counter, index);
	}
}
