/*
 * Holds one constant, OnScreen, the only event type there is to pass to h.i.
 */
package com.microsoft.clarity.p8;

/** The kinds of tracked StorylyView events. */
public enum a {
    OnScreen
}
