/*
 * Runnable that captures a session and a result and, on run, passes both to
 * ContentLoader.notifyProgress. The notification therefore happens on whichever thread executes
 * the Runnable, not at creation.
 */
package com.renvivel.perfectlib;

final class ResultRunner implements Runnable
{
	private final com.microsoft.clarity.np.t session;
	private final com.microsoft.clarity.np.e.b result;

	private ResultRunner(com.microsoft.clarity.np.t session, com.microsoft.clarity.np.e.b result)
	{
		this.session = session;
		this.result = result;
	}

	public static Runnable create(com.microsoft.clarity.np.t session, com.microsoft.clarity.np.e.b result)
	{
		return new ResultRunner(session, result);
	}

	@Override
	public final void run()
	{
		ContentLoader.notifyProgress(session, result);
	}
}
