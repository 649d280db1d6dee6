package com.renvivel.perfectlib;

public class ListHelper {
    public static interface MappingResolver {
    }
}
