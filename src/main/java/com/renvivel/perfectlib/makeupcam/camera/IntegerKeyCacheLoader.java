/*
 * Cache loader whose a() casts each key to Integer and returns a new CameraController.CacheEntry
 * from createEntry.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.thirdparty.com.google.common.cache.CacheLoader;

class IntegerKeyCacheLoader extends CacheLoader {
    private CameraController.FaceData source;

    IntegerKeyCacheLoader(CameraController.FaceData source) {
        this.source = source;
    }

    /**
     * A key that is not an Integer throws ClassCastException.
     */
    @Override
    public Object a(Object key) {
        return createEntry((Integer) key);
    }

    public CameraController.CacheEntry createEntry(Integer key) {
        return new CameraController.CacheEntry();
    }
}
