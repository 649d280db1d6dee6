/*
 * Defers PerfectLib.cleanUpCache for a captured com.microsoft.clarity.vs.d until call() runs. It
 * returns that method's result and lets the four reflection exceptions it declares escape from
 * call.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

final class ReflectiveCallable implements Callable 
{
	private final com.microsoft.clarity.vs.d task;

	private ReflectiveCallable(com.microsoft.clarity.vs.d task) 
	{
		this.task = task;
	}

	public static Callable create(com.microsoft.clarity.vs.d task) 
	{
		return new ReflectiveCallable(task);
	}

	public final Object call() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return PerfectLib.cleanUpCache(this.task);
	}
}
