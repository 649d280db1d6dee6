package com.microsoft.clarity.mb;

/** The safe frame of a story (the area its layers may use). */
public final class u {
}
