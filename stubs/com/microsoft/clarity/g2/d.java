package com.microsoft.clarity.g2;

/** Paging 2's DataSource under the obfuscated name the app gives it: b = DataSource.Factory. */
public final class d {
    private d() {
    }

    public abstract static class b<K, V> extends androidx.paging.DataSource.Factory<K, V> {
    }
}
