/*
 * Holds one scheduler of three threads for content work, built from a pool with ep.b.b's thread
 * factory and turned into h_3 by au.a.a.
 */
package com.microsoft.clarity.js;

import java.util.concurrent.Executors;

/**
 * The schedulers of the SDK's content work.
 */
public final class b {
    /** Downloads and stores content, a few at a time. */
    public static final com.microsoft.clarity.dt.g h_3 = com.microsoft.clarity.au.a.a(
            Executors.newFixedThreadPool(3, com.microsoft.clarity.ep.b.b("ContentDownload")));

    private b() {
    }
}
