/*
 * Only a namespace. Both the outer class and Entry have private constructors, so only the
 * CacheStatus enum, DEFAULT or CHANGED, is usable.
 */
package com.renvivel.perfectlib.makeupcam.camera;

/**
 * The cached state of makeup settings.
 */
public final class MakeupCache {
    private MakeupCache() {
    }

    public static final class Entry {
        private Entry() {
        }

        /** Whether the settings were changed since they were cached. */
        public enum CacheStatus {
            DEFAULT,
            CHANGED
        }
    }
}
