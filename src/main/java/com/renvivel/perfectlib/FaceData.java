package com.renvivel.perfectlib;

public class FaceData {
}
