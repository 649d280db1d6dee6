/*
 * Adapts a captured Map into a CameraController.ResultMapper: each ColorEffect passed to map()
 * goes with that same Map to EffectCompositor.access$76100, whose result is returned. The Map is
 * held by reference, so later changes to it affect later calls.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.Map;

final class MapResultFunction implements CameraController.ResultMapper {
    private final Map map;

    private MapResultFunction(Map map) {
        this.map = map;
    }

    public static CameraController.ResultMapper create(Map map) {
        return new MapResultFunction(map);
    }

    @Override // com.renvivel.perfectlib.makeupcam.camera.CameraController.ResultMapper
    public final CameraController.ResultMapper.MappedResult map(MakeupPatterns.ColorEffect colorEffect) {
        return EffectCompositor.access$76100(this.map, colorEffect);
    }
}
