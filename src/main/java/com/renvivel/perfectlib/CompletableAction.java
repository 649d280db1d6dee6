/*
 * Adapts a held controller to the single-method interface it implements, so that each call to a()
 * calls c() on that controller and does nothing else.
 */
package com.renvivel.perfectlib;

final class CompletableAction implements com.microsoft.clarity.ed.w
{
	private final com.microsoft.clarity.eq.b controller;

	public static com.microsoft.clarity.ed.w create(com.microsoft.clarity.eq.b controller)
	{
		return new CompletableAction(controller);
	}

	@Override
	public final void a()
	{
		controller.c();
	}

	private CompletableAction(com.microsoft.clarity.eq.b controller)
	{
		this.controller = controller;
	}
}
