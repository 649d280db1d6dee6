package br.com.ilhasoft.support.validation;

import androidx.databinding.l;

/** The ilhasoft validator under the obfuscated name some screens call it by: e() validates. */
public class a extends Validator {
    public a(l binding) {
        super(binding);
    }

    public boolean e() {
        return validate();
    }
}
