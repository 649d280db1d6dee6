package com.renvivel.perfectlib.makeupcam.camera;

final class EnumValuePredicate implements com.microsoft.clarity.os.f {
    private final Enum enumValue;

    private EnumValuePredicate(Enum enumValue) {
        this.enumValue = enumValue;
    }

    /**
     * Wraps an enum constant as a predicate tested with FunStickerTemplate.matchEnum.
     */
    public static com.microsoft.clarity.os.f of(Enum value) {
        return new EnumValuePredicate(value);
    }

    @Override
    public final boolean apply(Object value) {
        return FunStickerTemplate.matchEnum(enumValue, (Enum) value);
    }
}
