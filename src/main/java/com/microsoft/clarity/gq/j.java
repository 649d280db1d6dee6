package com.microsoft.clarity.gq;

/**
 * Earring model of one ear as the tracker takes it; an empty one hides the ear's earring.
 */
public final class j {
}
