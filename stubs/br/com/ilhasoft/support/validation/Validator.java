package br.com.ilhasoft.support.validation;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.l;

import java.util.ArrayList;
import java.util.List;

/**
 * A small working stand-in for the ilhasoft data-binding validator. The library reads each
 * field's rules from binding adapters; here a field carries them in its tag:
 * "validate:empty", "validate:email", "validate:length:N" (at least N characters),
 * "validate:regex:PATTERN", several joined by "|". validate() checks every such field of the
 * binding (each failing field shows its error) and is true when all pass.
 */
public class Validator {
    private static final String PREFIX = "validate:";
    private final l binding;

    public Validator(l binding) {
        this.binding = binding;
    }

    public boolean validate() {
        List<TextView> fields = new ArrayList<>();
        if (binding != null) collect(binding.a(), fields);
        boolean valid = true;
        for (TextView field : fields) valid &= validate(field);
        return valid;
    }

    /** validate() and validate(view) under their obfuscated names. */
    public boolean e() {
        return validate();
    }

    public boolean f(View view) {
        return validate(view);
    }

    /** Checks one field's rules; a field with none is valid. */
    public boolean validate(View view) {
        if (!(view instanceof TextView) || !(view.getTag() instanceof String)) return true;
        TextView field = (TextView) view;
        String text = field.getText() == null ? "" : field.getText().toString().trim();
        // Rules run in tag order. The first failing rule sets the field's error and stops, an
        // unknown rule passes, and a field that passes has its error cleared.
        for (String rule : ((String) view.getTag()).split("\\|")) {
            if (!rule.startsWith(PREFIX)) continue;
            String error = check(rule.substring(PREFIX.length()), text);
            if (error != null) {
                field.setError(error);
                return false;
            }
        }
        field.setError(null);
        return true;
    }

    private static String check(String rule, String text) {
        if (rule.equals("empty")) return text.isEmpty() ? "This field is required" : null;
        if (rule.equals("email")) return Patterns.EMAIL_ADDRESS.matcher(text).matches() ? null : "Enter a valid e-mail address";
        if (rule.startsWith("length:")) {
            int min = Integer.parseInt(rule.substring("length:".length()));
            return text.length() >= min ? null : "Enter at least " + min + " characters";
        }
        if (rule.startsWith("regex:")) return text.matches(rule.substring("regex:".length())) ? null : "Enter a valid value";
        return null;
    }

    private static void collect(View view, List<TextView> fields) {
        if (view instanceof TextView && view.getTag() instanceof String && ((String) view.getTag()).contains(PREFIX)) {
            // Only visible fields are collected, so a hidden field never makes validate() return
            // false.
            if (view.getVisibility() == View.VISIBLE && TextUtils.getTrimmedLength(String.valueOf(view.getTag())) > 0) fields.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), fields);
        }
    }
}
