package com.renvivel.perfectlib;

public class PhotoHandAr {
}
