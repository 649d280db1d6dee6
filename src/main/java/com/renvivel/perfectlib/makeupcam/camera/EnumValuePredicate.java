package com.renvivel.perfectlib.makeupcam.camera;

final class EnumValuePredicate implements com.microsoft.clarity.os.f {
    private final Enum enumValue;

    private EnumValuePredicate(Enum enumValue) {
        this.enumValue = enumValue;
    }

    /**
     * Wraps an enum constant as a predicate that keeps the values other than it (names that did
     * not parse come back as this default).
     */
    public static com.microsoft.clarity.os.f of(Enum value) {
        return new EnumValuePredicate(value);
    }

    @Override
    public final boolean apply(Object value) {
        return (Enum) value != enumValue;
    }
}
