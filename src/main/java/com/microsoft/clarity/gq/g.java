package com.microsoft.clarity.gq;

/**
 * An effect setting that can check itself before it is applied.
 */
public interface g {
    /** Throws when the setting can't be applied. */
    void a();
}
