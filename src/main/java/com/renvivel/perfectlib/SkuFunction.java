/*
 * One shared instance with no fields casts its input to com.microsoft.clarity.mr.b.a and returns
 * SkuHandler.access$73500 of it.
 */
package com.renvivel.perfectlib;

final class SkuFunction implements com.microsoft.clarity.ht.e
{
	private static final SkuFunction instance;

	static 
	{
		instance = new SkuFunction();
	}

	private SkuFunction() 
	{
	}

	public static com.microsoft.clarity.ht.e getInstance() {
		return instance;
	}

	public final Object apply(Object object) {
		return SkuHandler.access$73500((com.microsoft.clarity.mr.b.a)object);
	}
}
