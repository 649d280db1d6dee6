/*
 * Shared, stateless dirty listener: one instance is created eagerly and returned by getInstance().
 * onDirty ignores the renderer it is given and calls the static handleDirty().
 */
package com.renvivel.perfectlib;

final class DirtyListenerHolder implements FramebufferRenderer.OnDirtyListener
{
	private static final DirtyListenerHolder instance = new DirtyListenerHolder();

	private DirtyListenerHolder()
	{
	}

	public static FramebufferRenderer.OnDirtyListener getInstance()
	{
		return instance;
	}

	@Override
	public final void onDirty(FramebufferRenderer renderer)
	{
		FramebufferRenderer$OnDirtyListener$.handleDirty();
	}
}
