package br.com.ilhasoft.support.validation;

import android.view.View;

import androidx.databinding.l;

/** Validator under its obfuscated name: e = validate(), f = validate(view). */
public class a extends Validator {
    public a(l binding) {
        super(binding);
    }

    public boolean e() {
        return validate();
    }

    public boolean f(View view) {
        return validate(view);
    }
}
