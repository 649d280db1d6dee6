package com.renvivel.perfectlib;

public class MakeupCamInternal {
    public static class EffectBundle {
        public static class EffectSpec {
        }
    }
    public static class EffectLogger {
    }
}
