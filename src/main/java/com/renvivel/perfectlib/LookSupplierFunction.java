/*
 * One shared instance with no fields ignores its input and returns
 * LookHandler.completeImmediately() on every apply.
 */
package com.renvivel.perfectlib;

final class LookSupplierFunction implements com.microsoft.clarity.ht.e 
{
	private static final LookSupplierFunction instance;

	static 
	{
		instance = new LookSupplierFunction();
	}

	private LookSupplierFunction() 
	{
	}

	public static com.microsoft.clarity.ht.e getInstance() {
		return instance;
	}

	public final Object apply(Object object) {
		return LookHandler.completeImmediately();
	}
}
