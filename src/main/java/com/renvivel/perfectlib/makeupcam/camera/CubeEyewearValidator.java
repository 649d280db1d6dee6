/*
 * Checks, through a(), that an eyewear setup has both of its inputs: the texture map and the
 * eyewear parameters, each stored as given to the constructor. A failed check throws
 * IllegalArgumentException.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveCubeEyewearFilter;

import java.util.Map;

public final class CubeEyewearValidator implements com.microsoft.clarity.gq.g
{
    final Map textureList;
    final CLMakeupLiveCubeEyewearFilter.MakeupParams eyewearInfo;

    public CubeEyewearValidator(Map textureList, CLMakeupLiveCubeEyewearFilter.MakeupParams eyewearInfo)
    {
        this.textureList = textureList;
        this.eyewearInfo = eyewearInfo;
    }

    @Override
    public void a()
    {
        // The map check runs first, so when both checks fail, the map message is the one thrown.
        if (com.microsoft.clarity.rp.r.c(this.textureList))
            throw new IllegalArgumentException("textureList is empty");
        if (this.eyewearInfo == null)
            throw new IllegalArgumentException("eyewearInfo is null");
    }
}
