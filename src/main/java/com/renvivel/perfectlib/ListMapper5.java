/*
 * Stateless, shared function that casts each input to List and returns
 * ApplyEffectUtility.access$68000 applied to it, adding no logic of its own.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListMapper5 implements com.microsoft.clarity.ht.e
{
	private static final ListMapper5 instance = new ListMapper5();

	private ListMapper5()
	{
	}

	public static com.microsoft.clarity.ht.e getInstance()
	{
		return instance;
	}

	@Override
	public final Object apply(Object obj)
	{
		return ApplyEffectUtility.access$68000((List) obj);
	}
}
