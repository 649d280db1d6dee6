/*
 * Stateless, shared function that casts each input to Throwable and returns the result of the
 * static call a in class c for that error.
 */
package com.renvivel.perfectlib;

final class ErrorMapper2 implements com.microsoft.clarity.ht.e
{
	private static final ErrorMapper2 instance = new ErrorMapper2();

	private ErrorMapper2()
	{
	}

	public static com.microsoft.clarity.ht.e getInstance()
	{
		return instance;
	}

	@Override
	public final Object apply(Object obj)
	{
		return com.microsoft.clarity.eq.c.a((Throwable) obj);
	}
}
