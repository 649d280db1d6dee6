/*
 * Binds a ContentPreloader so that apply casts its input to String and returns
 * ContentPreloader.access$23900 of the preloader and that string.
 */
package com.renvivel.perfectlib;

final class ContentPreloaderFunction implements com.microsoft.clarity.ht.e 
{
	private final ContentPreloader preloader;

	private ContentPreloaderFunction(ContentPreloader preloader) 
	{
		this.preloader = preloader;
	}

	public static com.microsoft.clarity.ht.e create(ContentPreloader preloader) 
	{
		return new ContentPreloaderFunction(preloader);
	}

	public final Object apply(Object object) {
		return ContentPreloader.access$23900(this.preloader, (String) object);
	}
}
