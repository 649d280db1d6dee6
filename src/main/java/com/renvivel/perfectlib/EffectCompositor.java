package com.renvivel.perfectlib;

public class EffectCompositor {
    public static interface ApplyResult {
    }
    public static interface EffectBundle {
        public static class EffectSpec {
        }
    }
    public static class EffectLogger {
    }
}
