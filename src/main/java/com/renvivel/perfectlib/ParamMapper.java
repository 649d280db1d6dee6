/*
 * Resolves each color effect into a mapped result by passing it, with the map supplied at
 * construction, to EffectCompositor.buildLookLayer; the map is stored by reference, not copied.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.Map;

class ParamMapper implements CameraController.ResultMapper
{
    private Map map;

    ParamMapper(Map map)
    {
        this.map = map;
    }

    @Override
    public CameraController.ResultMapper.MappedResult resolve(MakeupPatterns.ColorEffect colorEffect)
    {
        return EffectCompositor.buildLookLayer(colorEffect, map);
    }
}
