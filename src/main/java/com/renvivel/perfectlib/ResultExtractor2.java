/*
 * Stateless, shared function that casts each input to the expected result type and returns the
 * value of its b() call.
 */
package com.renvivel.perfectlib;

final class ResultExtractor2 implements com.microsoft.clarity.ht.e
{
	private static final ResultExtractor2 instance = new ResultExtractor2();

	private ResultExtractor2()
	{
	}

	public static com.microsoft.clarity.ht.e getInstance()
	{
		return instance;
	}

	@Override
	public final Object apply(Object obj)
	{
		return ((com.microsoft.clarity.mr.b) obj).b();
	}
}
