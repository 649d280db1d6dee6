/*
 * Maps an incoming String to NailLookHandler.findMetadata of that string. The class has no state,
 * so every create call returns one shared instance.
 */
package com.renvivel.perfectlib;

final class NailLookFunction
implements com.microsoft.clarity.ht.e {
    private static final NailLookFunction instance = new NailLookFunction();

    private NailLookFunction() {
    }

    public static com.microsoft.clarity.ht.e create() {
        return instance;
    }

    @Override
    public final Object apply(Object object) {
        return NailLookHandler.findMetadata((String)object);
    }
}
