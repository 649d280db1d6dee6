/*
 * Function for the content zip component that captures an owner, a token, a listener and a
 * callback. Each apply casts the input to the expected type and passes it with all four values to
 * ContentComponents.ContentZipComponent.access$5200, returning the result. A JSONException thrown
 * there propagates out of apply unchanged.
 */
package com.renvivel.perfectlib;

import org.json.JSONException;

final class RequestMapper implements com.microsoft.clarity.ht.e
{
	private final ContentComponents.ContentZipComponent owner;
	private final String token;
	private final com.microsoft.clarity.np.s.c listener;
	private final com.microsoft.clarity.eq.a callback;

	private RequestMapper(ContentComponents.ContentZipComponent owner, String token, com.microsoft.clarity.np.s.c listener, com.microsoft.clarity.eq.a callback)
	{
		this.owner = owner;
		this.token = token;
		this.listener = listener;
		this.callback = callback;
	}

	public static com.microsoft.clarity.ht.e create(ContentComponents.ContentZipComponent owner, String token, com.microsoft.clarity.np.s.c listener, com.microsoft.clarity.eq.a callback)
	{
		return new RequestMapper(owner, token, listener, callback);
	}

	@Override
	public final Object apply(Object obj) throws JSONException
	{
		return ContentComponents.ContentZipComponent.access$5200(owner, token, listener, callback, (com.microsoft.clarity.np.e.a) obj);
	}
}
