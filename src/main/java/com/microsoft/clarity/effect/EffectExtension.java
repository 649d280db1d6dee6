package com.microsoft.clarity.effect;

/**
 * Extra data an applier attaches to an effect id, kept with the id when it is copied.
 */
public interface EffectExtension {
}
