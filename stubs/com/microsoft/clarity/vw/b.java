package com.microsoft.clarity.vw;

/** dagger.hilt.internal.GeneratedComponentManager under its obfuscated name: g0 = generatedComponent. */
public interface b {
    Object g0();
}
