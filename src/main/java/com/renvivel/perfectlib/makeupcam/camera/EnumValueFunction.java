package com.renvivel.perfectlib.makeupcam.camera;

final class EnumValueFunction implements com.microsoft.clarity.os.a {
    private final Enum enumValue;

    private EnumValueFunction(Enum enumValue) {
        this.enumValue = enumValue;
    }

    /**
     * Wraps an enum constant as a function that resolves a string through
     * FunStickerTemplate.access$4200.
     */
    public static com.microsoft.clarity.os.a of(Enum value) {
        return new EnumValueFunction(value);
    }

    @Override
    public final Object apply(Object value) {
        return FunStickerTemplate.access$4200(enumValue, (String) value);
    }
}
