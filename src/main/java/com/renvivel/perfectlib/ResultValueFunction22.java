/*
 * Stateless, shared function that casts each input to the expected type and returns the value of
 * its c() call.
 */
package com.renvivel.perfectlib;

final class ResultValueFunction22 implements com.microsoft.clarity.ht.e
{
	private static final ResultValueFunction22 instance = new ResultValueFunction22();

	private ResultValueFunction22()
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
