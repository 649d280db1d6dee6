/*
 * Predicate that casts each input to Long and tests it against the id set captured at creation
 * through TagHandler.access$45600.
 */
package com.renvivel.perfectlib;

import java.util.Set;

final class TagIdFilter implements com.microsoft.clarity.os.f
{
	private final Set ids;

	private TagIdFilter(Set ids)
	{
		this.ids = ids;
	}

	public static com.microsoft.clarity.os.f create(Set ids)
	{
		return new TagIdFilter(ids);
	}

	@Override
	public final boolean apply(Object obj)
	{
		return TagHandler.access$45600(ids, (Long) obj);
	}
}
