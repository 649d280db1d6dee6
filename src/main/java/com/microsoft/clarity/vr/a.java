/*
 * The static c holds one list. Only this package can set it through b, d clears it, and a() is
 * null before any set. The field is volatile, so a write made on one thread is seen by readers on
 * other threads.
 */
package com.microsoft.clarity.vr;

/**
 * The makeup look list of the last sync, for the steps that follow it.
 */
public final class a {
    public static final Cache c = new Cache();

    private a() {
    }

    public static final class Cache {
        private volatile com.microsoft.clarity.kr.c list;

        Cache() {
        }

        public com.microsoft.clarity.kr.c a() {
            return list;
        }

        void b(com.microsoft.clarity.kr.c list) {
            this.list = list;
        }

        public void d() {
            list = null;
        }
    }
}
