/*
 * Copies a text field's edits into a LiveData value, after seeding the field once from that value.
 */
package com.microsoft.clarity.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;

/** Two-way binding of a text field to a view model's value, as the generated bindings do it. */
public final class Forms {
    private Forms() {
    }

    /**
     * Nothing happens if either argument is null. Seeding the field before adding the watcher
     * keeps the seed from echoing back into value. Each call adds another watcher, and later
     * changes to value never reach the field.
     */
    public static void bind(TextView field, MutableLiveData<String> value) {
        if (field == null || value == null) return;
        if (value.getValue() != null) field.setText(value.getValue());
        field.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { value.setValue(s.toString()); }
        });
    }
}
