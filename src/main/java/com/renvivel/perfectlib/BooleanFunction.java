/*
 * One shared instance, created once in the static initializer and holding no fields, casts its
 * input to Boolean and returns SkuHandler.access$67000 of it.
 */
package com.renvivel.perfectlib;

final class BooleanFunction implements com.microsoft.clarity.ht.e 
{
	private static final BooleanFunction instance;

	static 
	{
		instance = new BooleanFunction();
	}

	private BooleanFunction() 
	{
	}

	public static com.microsoft.clarity.ht.e getInstance() {
		return instance;
	}

	public final Object apply(Object object) {
		return SkuHandler.access$67000((Boolean)object);
	}
}
