package com.microsoft.clarity.sx;

import java.util.AbstractList;

/** kotlin.enums.EnumEntriesKt under its obfuscated name: a = enumEntries. */
public final class b {
    private b() {
    }

    public static <E extends Enum<E>> a<E> a(final E[] entries) {
        final E[] copy = entries.clone();
        class Entries extends AbstractList<E> implements a<E> {
            @Override
            public E get(int index) {
                return copy[index];
            }

            @Override
            public int size() {
                return copy.length;
            }
        }
        return new Entries();
    }
}
