/*
 * One shared instance ignores the value it receives and calls NailVtoApplier.reportNailsUsage each
 * time accept runs.
 */
package com.renvivel.perfectlib;

final class NailResetConsumer implements com.microsoft.clarity.ht.d 
{
	private static final NailResetConsumer instance;

	static 
	{
		instance = new NailResetConsumer();
	}

	private NailResetConsumer() 
	{
	}

	public static com.microsoft.clarity.ht.d getInstance() {
		return instance;
	}

	public final void accept(Object object) {
		NailVtoApplier.reportNailsUsage();
	}
}
