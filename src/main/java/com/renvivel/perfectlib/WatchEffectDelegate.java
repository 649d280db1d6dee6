package com.renvivel.perfectlib;

public class WatchEffectDelegate {
}
