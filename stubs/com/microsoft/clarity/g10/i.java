package com.microsoft.clarity.g10;

import kotlin.jvm.functions.Function1;

/** kotlinx.serialization.json.JsonElementBuildersKt under its obfuscated name: e = put(key, String), f = putJsonArray. */
public final class i {
    private i() {
    }

    public static h e(v builder, String key, String value) {
        return builder.put(key, new w(value));
    }

    public static h f(v builder, String key, Function1<? super c, ?> builderAction) {
        c array = new c();
        builderAction.invoke(array);
        return builder.put(key, array.build());
    }
}
