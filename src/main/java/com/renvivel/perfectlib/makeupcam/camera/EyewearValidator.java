/*
 * Holds an eyewear setting and glass info, and its interface method a() checks that both were
 * supplied.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.torletro.clgpuimage.cosmetic.CLMakeupLive3DFilter;
import com.microsoft.clarity.gq.g;

public final class EyewearValidator implements g {
	final CLMakeupLive3DFilter.b eyewearSetting;
	final CLMakeupLive3DFilter.a eyewearGlassInfo;

	public EyewearValidator(CLMakeupLive3DFilter.b eyewearSetting, CLMakeupLive3DFilter.a eyewearGlassInfo) {
		this.eyewearSetting = eyewearSetting;
		this.eyewearGlassInfo = eyewearGlassInfo;
	}

	@Override
	public final void a() {
		// The setting is checked first, so when both are null the exception message names
		// eyewearSetting.
		if (eyewearSetting == null) {throw new IllegalArgumentException("eyewearSetting is null");}
		if (eyewearGlassInfo == null) {throw new IllegalArgumentException("eyewearGlassInfo is null");}
	};
}
