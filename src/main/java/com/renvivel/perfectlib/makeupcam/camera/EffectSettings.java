package com.renvivel.perfectlib.makeupcam.camera;

public class EffectSettings {
    public static interface ContourSetting {
    }
}
