package com.bumptech.glide;

/** GenericTransitionOptions under its obfuscated name: the default, no transition. */
public final class b extends h {
}
