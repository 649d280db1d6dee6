/*
 * Fills d3's fields from the update-address layout. U ties seven text fields and the
 * default-address checkbox to the model's live values in both directions. Observers push model
 * values into the views, and a TextWatcher and a checked-change listener write edits back, each
 * comparing first so updates do not echo. Calling U twice leaves two watchers on each field.
 */
package com.microsoft.clarity.p5;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

/** The binding of layout/activity_update_address.xml that the app's mapper makes. */
public class e3 extends d3 {
    /**
     * The lookups are positional for d3's parameters. C receives button_save typed as TextView,
     * and the order of the seven EditText arguments decides which model value each field gets in
     * U.
     */
    public e3(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(com.app.sugarcosmetics.R.id.button_save),
                new ic(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_toolbar)),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_address1),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_address2),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_pincode),
                root.findViewById(com.app.sugarcosmetics.R.id.progress_save_address),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_address1),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_address2),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_email),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_first_name),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_last_name),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_phone),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_pincode),
                root.findViewById(com.app.sugarcosmetics.R.id.checkbox_default_address),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_email),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_first_name),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_last_name),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_phone));
    }

    @Override
    public void U(com.microsoft.clarity.x4.c viewModel) {
        mViewModel = viewModel;
        // Pairs by lookup: first name with r(), last name with s(), the address lines with l() and
        // m(), pincode with u(), phone with t(), email with q().
        bind(X, viewModel.r());
        bind(Y, viewModel.s());
        bind(F, viewModel.l());
        bind(G, viewModel.m());
        bind(I, viewModel.u());
        bind(Z, viewModel.t());
        bind(W, viewModel.q());
        // Only Boolean.TRUE ticks the box; null and false both clear it.
        TwoWayText.observeWhileAttached(V, viewModel.v(), checked -> V.setChecked(Boolean.TRUE.equals(checked)));
        V.setOnCheckedChangeListener((button, checked) -> {
            // Writes only on a real change, so the observer's own setChecked never turns into a
            // redundant setValue.
            if (!Objects.equals(viewModel.v().getValue(), checked)) viewModel.v().setValue(checked);
        });
    }

    /** Two-way: the field shows the value, and what is typed becomes the value. */
    private static void bind(EditText field, MutableLiveData<String> value) {
        TwoWayText.observeWhileAttached(field, value, text -> {
            // A null value counts as empty text, so an empty field is not reset. Example: model
            // "abc" and field "ab" differ, so setText("abc") runs, and the watcher then finds the
            // model already equal and stops.
            if (!Objects.equals(String.valueOf(field.getText()), text == null ? "" : text)) field.setText(text);
        });
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Skips the write when the model already holds this text, which is the case right
                // after the observer's setText; this ends the round trip.
                if (!Objects.equals(value.getValue(), text)) value.setValue(text);
            }
        });
    }
}
