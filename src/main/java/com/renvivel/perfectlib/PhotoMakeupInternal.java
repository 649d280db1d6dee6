package com.renvivel.perfectlib;

public class PhotoMakeupInternal {
}
