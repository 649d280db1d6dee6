/*
 * Function object that casts each input to File and returns ContentPreloader.access$67200 applied
 * to that file and the source captured at creation.
 */
package com.renvivel.perfectlib;

import java.io.File;

final class ContentFileFunction implements com.microsoft.clarity.ht.e
{
	private final com.microsoft.clarity.vq.b source;

	private ContentFileFunction(com.microsoft.clarity.vq.b source)
	{
		this.source = source;
	}

	public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.vq.b source)
	{
		return new ContentFileFunction(source);
	}

	@Override
	public final Object apply(Object obj)
	{
		// An input that is not a File throws ClassCastException here, before ContentPreloader is
		// reached.
		return ContentPreloader.access$67200(source, (File) obj);
	}
}
