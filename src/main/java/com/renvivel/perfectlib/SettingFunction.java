/*
 * One shared instance with no fields casts its input to VtoSetting and returns
 * EffectCompositor.access$70300 of it.
 */
package com.renvivel.perfectlib;

final class SettingFunction implements com.microsoft.clarity.ht.e 
{
	private static final SettingFunction instance;

	static 
	{
		instance = new SettingFunction();
	}

	private SettingFunction() 
	{
	}

	public static com.microsoft.clarity.ht.e getInstance() {
		return instance;
	}

	public final Object apply(Object object) {
		return EffectCompositor.access$70300((VtoSetting)object);
	}
}
