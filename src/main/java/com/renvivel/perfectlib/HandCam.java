package com.renvivel.perfectlib;

public class HandCam {
    public static interface OnPictureTakenListener {
    }
}
