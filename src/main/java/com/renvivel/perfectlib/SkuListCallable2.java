/*
 * Defers SkuHandler.access$78100 until call() runs, passing the handler, a boolean flag and a List
 * captured at creation. The list is held by reference, so changes made to it before call() are
 * seen by that call.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class SkuListCallable2 implements Callable
{
	private final SkuHandler handler;
	private final boolean flag;
	private final List items;

	private SkuListCallable2(SkuHandler handler, boolean flag, List items)
	{
		this.handler = handler;
		this.flag = flag;
		this.items = items;
	}

	public static Callable create(SkuHandler handler, boolean flag, List items)
	{
		return new SkuListCallable2(handler, flag, items);
	}

	@Override
	public final Object call()
	{
		return SkuHandler.access$78100(handler, flag, items);
	}
}
