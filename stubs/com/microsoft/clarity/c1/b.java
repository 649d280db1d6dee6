package com.microsoft.clarity.c1;

/** androidx.databinding.DataBindingComponent under its obfuscated name. */
public interface b {
}
