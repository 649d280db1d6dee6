package com.renvivel.perfectlib;

public class NailVtoHelper {
}
