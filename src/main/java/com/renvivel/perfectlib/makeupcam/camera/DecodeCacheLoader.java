package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.thirdparty.com.google.common.cache.CacheLoader;

/**
 * Creates the {@link CameraController.FaceData} of a cache key.
 */
class DecodeCacheLoader extends CacheLoader<com.microsoft.clarity.is.a, CameraController.FaceData> {
    private CameraController owner;

    private boolean cacheEnabled;

    /**
     * If it is initialized, the loaded entries get initialized too.
     */
    private CameraController.FaceData options;

    DecodeCacheLoader(CameraController owner, boolean cacheEnabled, CameraController.FaceData options) {
        this.owner = owner;
        this.cacheEnabled = cacheEnabled;
        this.options = options;
    }

    @Override
    public CameraController.FaceData load(com.microsoft.clarity.is.a key) {
        CameraController.FaceData fd = owner.createFaceData(key, cacheEnabled);
        // The options flag is read on every load, so a change affects only entries loaded later.
        if (options.initialized) {
            fd.initialize();
        }
        return fd;
    }
}
