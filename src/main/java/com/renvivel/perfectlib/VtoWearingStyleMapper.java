/*
 * Shared mapper that wraps each input in a new VtoWearingStyle: apply casts its argument to
 * ar.t.d.a.b and builds a fresh object on every call, never reusing one.
 */
package com.renvivel.perfectlib;

final class VtoWearingStyleMapper implements com.microsoft.clarity.ht.e {
    private static final VtoWearingStyleMapper INSTANCE = new VtoWearingStyleMapper();

    private VtoWearingStyleMapper() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return new VtoWearingStyle((com.microsoft.clarity.ar.t.d.a.b) obj);
    }
}
