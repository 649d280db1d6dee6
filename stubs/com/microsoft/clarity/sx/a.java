package com.microsoft.clarity.sx;

import java.util.List;

/** kotlin.enums.EnumEntries under its obfuscated name: the entries of an enum class as a list. */
public interface a<E extends Enum<E>> extends List<E> {
}
