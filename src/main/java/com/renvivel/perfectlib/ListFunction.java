/*
 * One shared instance with no fields casts its input to List and returns
 * ContentLoader.querySkuSetRecommendations of that list.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListFunction implements com.microsoft.clarity.ht.e 
{
	private static final ListFunction instance;

	static 
	{
		instance = new ListFunction();
	}

	private ListFunction() 
	{
	}

	public static com.microsoft.clarity.ht.e getInstance() {
		return instance;
	}

	public final Object apply(Object object) {
		return ContentLoader.querySkuSetRecommendations((List)object);
	}
}
