/*
 * Forwards results to the tracker's initialCallback. On success the result is cast to a Set,
 * logged alongside the tracker's failures, and passed on with them. On failure the error is logged
 * with the same failures and passed on with them.
 */
package com.renvivel.perfectlib;

import java.util.Set;

class InitialCallbackWrapper extends com.microsoft.clarity.jp.a
{
	private PerfectLib.InitFailureTracker state;

	InitialCallbackWrapper(PerfectLib.InitFailureTracker state)
	{
		this.state = state;
	}

	@Override
	public void onSuccess(Object obj)
	{
		Set set = (Set) obj;
		{
			PerfectLib.InitFailureTracker state = this.state;
			com.microsoft.clarity.rp.q.c("InitialCallbackWrapper", "[onInitialized] preloadError=" + state.failures);
			state.initialCallback.onInitialized(set, state.failures);
		}
	}

	@Override
	public void onFailure(Throwable error)
	{
		{
			PerfectLib.InitFailureTracker state = this.state;
			com.microsoft.clarity.rp.q.e("InitialCallbackWrapper", "[onFailure] preloadError=" + state.failures);
			state.initialCallback.onFailure(error, state.failures);
		}
	}
}
