/*
 * Defers TagHandler.access$35100 for one captured TagHandler until run is invoked. It takes no
 * input and returns nothing.
 */
package com.renvivel.perfectlib;

final class TagHandlerAction3 implements com.microsoft.clarity.ht.a 
{
	private final TagHandler handler;

	private TagHandlerAction3(TagHandler tagHandler) {
		this.handler = tagHandler;
	}

	public static com.microsoft.clarity.ht.a create(TagHandler tagHandler) {
		return new TagHandlerAction3(tagHandler);
	}

	public final void run() {
		TagHandler.access$35100(this.handler);
	}
}
