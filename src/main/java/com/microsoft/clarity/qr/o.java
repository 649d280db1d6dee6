package com.microsoft.clarity.qr;

import java.util.ArrayList;
import java.util.List;

/**
 * The SKU types the SDK asks the content server about.
 */
public final class o {
    private o() {
    }

    /** Every SKU type, by its server name. */
    public static List<String> b() {
        final List<String> types = new ArrayList<>();
        for (com.microsoft.clarity.is.c type : com.microsoft.clarity.is.c.values()) {
            if (type != com.microsoft.clarity.is.c.UNDEFINED) {
                types.add(type.name());
            }
        }
        return types;
    }
}
