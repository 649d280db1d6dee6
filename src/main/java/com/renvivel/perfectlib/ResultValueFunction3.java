/*
 * Stateless, shared function that casts each input to the expected type and returns what its c()
 * call gives.
 */
package com.renvivel.perfectlib;

final class ResultValueFunction3 implements com.microsoft.clarity.ht.e
{
	private static final ResultValueFunction3 instance = new ResultValueFunction3();

	private ResultValueFunction3()
	{
	}

	public static com.microsoft.clarity.ht.e getInstance()
	{
		return instance;
	}

	@Override
	public final Object apply(Object obj)
	{
		return ((com.microsoft.clarity.os.d) obj).c();
	}
}
