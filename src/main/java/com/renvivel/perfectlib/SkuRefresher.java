/*
 * Action that, when run, passes the content component captured at creation to the static
 * SkuHandler.access$66000. It takes no input.
 */
package com.renvivel.perfectlib;

final class SkuRefresher implements com.microsoft.clarity.ht.a
{
	private final ContentComponents.Component target;

	private SkuRefresher(ContentComponents.Component target)
	{
		this.target = target;
	}

	public static com.microsoft.clarity.ht.a create(ContentComponents.Component target)
	{
		return new SkuRefresher(target);
	}

	@Override
	public final void run()
	{
		SkuHandler.access$66000(target);
	}
}
