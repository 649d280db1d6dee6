/*
 * Stateless shared mapper that casts its input to List and returns com.microsoft.clarity.tr.a.b
 * applied to it. Every getInstance call returns the same instance.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListMapper9 implements com.microsoft.clarity.ht.e {
    private static final ListMapper9 instance;

    private ListMapper9() {
    }

    static {
        instance = new ListMapper9();
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) {
        return com.microsoft.clarity.tr.a.b((List) obj);
    }
}
