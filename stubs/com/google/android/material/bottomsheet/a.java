package com.google.android.material.bottomsheet;

import android.content.Context;

/** BottomSheetDialog under the obfuscated name the app gives it. */
public class a extends BottomSheetDialog {
    public a(Context context, int theme) {
        super(context, theme);
    }
}
