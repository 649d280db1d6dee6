package com.microsoft.clarity.wm;

/** Stand-in for Firebase KTX's entry object (`Firebase`), which the analytics accessor takes. */
public final class a {
    public static final a a = new a();

    private a() {
    }
}
