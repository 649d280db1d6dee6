/*
 * Captures a Configuration and, when run is invoked, passes it to PerfectLib.initHandlers.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;

final class ConfigurationRunnable implements com.microsoft.clarity.ht.a 
{
	private final Configuration configuration;

	private ConfigurationRunnable(Configuration configuration) 
	{
		this.configuration = configuration;
	}

	public static com.microsoft.clarity.ht.a create(Configuration configuration) {
		return new ConfigurationRunnable(configuration);
	}

	/**
	 * run declares the four reflection exceptions of initHandlers instead of catching them, so
	 * whoever calls run must handle or propagate them.
	 */
	public final void run() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		PerfectLib.initHandlers(this.configuration);
	}
}
