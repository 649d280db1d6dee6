package com.renvivel.perfectlib;

public class HandApplierTarget {
}
