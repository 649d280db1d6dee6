/*
 * Wires the address form to a model of type x4.b in both directions. The constructor looks up the
 * form's views under the root and hands them, in a fixed order, to the superclass c. T then pairs
 * nine text fields and the default-address checkbox with the model's MutableLiveData. For each
 * pair, an observer pushes the model value into the view, and a listener writes the user's edits
 * back; both sides compare before writing, so a change does not bounce between them. Each call to
 * T adds another TextWatcher to every field, so T should run once per binding.
 */
package com.microsoft.clarity.p5;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

/** The binding of layout/activity_address.xml that the app's mapper makes. */
public class d extends c {
    /**
     * The lookups are positional and take their type from c's parameters. A swapped pair still
     * compiles, then either throws ClassCastException or binds the wrong view.
     */
    public d(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(com.app.sugarcosmetics.R.id.checkbox_default_address),
                root.findViewById(com.app.sugarcosmetics.R.id.button_save),
                new ic(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_toolbar)),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_first_name),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_last_name),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_address1),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_address2),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_city),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_email),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_phone),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_pincode),
                root.findViewById(com.app.sugarcosmetics.R.id.edit_state),
                root.findViewById(com.app.sugarcosmetics.R.id.progress_save_address),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_address1),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_address2),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_email),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_first_name),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_last_name),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_phone));
    }

    @Override
    public void T(com.microsoft.clarity.x4.b viewModel) {
        mViewModel = viewModel;
        bind(G, viewModel.t());
        bind(H, viewModel.u());
        bind(I, viewModel.l());
        bind(J, viewModel.q());
        bind(K, viewModel.r());
        bind(O, viewModel.F());
        bind(N, viewModel.C());
        bind(M, viewModel.A());
        bind(L, viewModel.v());
        // Only Boolean.TRUE ticks the box; a null or false model value leaves it unchecked.
        TwoWayText.observeWhileAttached(B, viewModel.E(), checked -> B.setChecked(Boolean.TRUE.equals(checked)));
        B.setOnCheckedChangeListener((button, checked) -> {
            // Writes only when the state differs from the model. Example: the model is null and
            // the user ticks the box; null differs from true, so the model becomes true, and the
            // observer's setChecked(true) then finds the box already checked and does nothing
            // more.
            if (!Objects.equals(viewModel.E().getValue(), checked)) viewModel.E().setValue(checked);
        });
    }

    /** Two-way: the field shows the value, and what is typed becomes the value. */
    private static void bind(EditText field, MutableLiveData<String> value) {
        TwoWayText.observeWhileAttached(field, value, text -> {
            // A null value counts as empty text, so an empty field is left alone. A non-empty
            // field gets setText(null), which clears it, and the watcher below then stores "" in
            // place of null.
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
                // after the observer's own setText. Without the check, every model update would
                // post a second identical update.
                if (!Objects.equals(value.getValue(), text)) value.setValue(text);
            }
        });
    }
}
