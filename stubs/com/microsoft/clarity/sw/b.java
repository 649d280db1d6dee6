package com.microsoft.clarity.sw;

import java.util.Set;

/** DefaultViewModelFactories_InternalFactoryFactory_Factory under its obfuscated name: a = newInstance. */
public final class b {
    private b() {
    }

    public static a.c a(Set<String> keySet, com.microsoft.clarity.rw.d viewModelComponentBuilder) {
        return new a.c(keySet, viewModelComponentBuilder);
    }
}
