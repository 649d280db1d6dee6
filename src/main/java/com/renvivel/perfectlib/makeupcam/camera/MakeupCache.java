package com.renvivel.perfectlib.makeupcam.camera;

public class MakeupCache {
    public static class Entry {
        public static class CacheStatus {
        }
    }
}
