package com.microsoft.clarity.q8;

/** A story item of a group (the one a layer view shows). */
public class u {
}
