package com.renvivel.perfectlib;

public class ApplyEffectUtility {
    public static class DelegatingProgressListener {
    }
    public static class LookCacheFirstThenUpdateStrategy {
    }
}
