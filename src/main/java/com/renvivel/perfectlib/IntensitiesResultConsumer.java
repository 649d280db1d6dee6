/*
 * Delivers an intensities map to a NailVtoApplier.IntensitiesCallback through
 * NailVtoHelper.access$19700, together with the NailVtoHelper owner; both are fixed in create.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class IntensitiesResultConsumer implements com.microsoft.clarity.ht.d {
    private final NailVtoHelper owner;
    private final NailVtoApplier.IntensitiesCallback callback;

    private IntensitiesResultConsumer(NailVtoHelper owner, NailVtoApplier.IntensitiesCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(NailVtoHelper owner, NailVtoApplier.IntensitiesCallback callback) {
        return new IntensitiesResultConsumer(owner, callback);
    }

    @Override
    public final void accept(Object stringFloatMap) {
        // The cast is to a raw Map, so the key and value types are not checked by this cast.
        NailVtoHelper.access$19700(owner, callback, (Map) stringFloatMap);
    }
}
