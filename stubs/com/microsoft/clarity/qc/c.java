package com.microsoft.clarity.qc;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/** com.bumptech.glide.load.resource.gif.GifDrawable under its obfuscated name (used as a decode type). */
public abstract class c extends Drawable implements Animatable {
}
