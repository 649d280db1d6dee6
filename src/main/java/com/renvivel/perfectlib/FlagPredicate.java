/*
 * One shared instance with no fields. test casts its input to com.microsoft.clarity.os.d and
 * returns that object's d() result.
 */
package com.renvivel.perfectlib;

final class FlagPredicate implements com.microsoft.clarity.ht.f 
{
	private static final FlagPredicate instance;

	static 
	{
		instance = new FlagPredicate();
	}

	private FlagPredicate() 
	{
	}

	public static com.microsoft.clarity.ht.f getInstance() {
		return instance;
	}

	public final boolean test(Object object) 
	{
		// A null input passes the cast, then throws NullPointerException on the d() call.
		com.microsoft.clarity.os.d flag = (com.microsoft.clarity.os.d) object;
		return flag.d();
	}
}
