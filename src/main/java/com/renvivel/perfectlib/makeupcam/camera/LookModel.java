package com.renvivel.perfectlib.makeupcam.camera;

public class LookModel {
    public static interface Look {
    }
}
