/*
 * Predicate over the names list captured at creation: an input String passes exactly when
 * LookHandler.isNotInList returns true for that list and the string.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class LookNameFilter implements com.microsoft.clarity.os.f
{
	private final List names;

	private LookNameFilter(List names)
	{
		this.names = names;
	}

	public static com.microsoft.clarity.os.f create(List names)
	{
		return new LookNameFilter(names);
	}

	@Override
	public final boolean apply(Object obj)
	{
		return LookHandler.isNotInList(names, (String) obj);
	}
}
