/*
 * Keeps a TextView and a MutableLiveData<String> in step both ways: typing writes the data, and a
 * new value rewrites the text. Equality checks on each side stop the echo, and the observer is
 * held only while the view is attached to a window.
 */
package com.microsoft.clarity.p5;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The two-way text binding of the login forms (what @={viewModel.field} generates): the field
 * shows the live data's value, and what is typed goes back into it.
 */
final class TwoWayText {
    private TwoWayText() {
    }

    static void bind(TextView view, MutableLiveData<String> data) {
        if (view == null || data == null) return;
        if (data.getValue() != null) view.setText(data.getValue());
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compared first so that the echo from the observer's setText does not set the
                // same value again. Example: typing "ab" sets the data to "ab", and the observer
                // then finds "ab" already shown and leaves the view alone.
                if (!s.toString().equals(data.getValue())) data.setValue(s.toString());
            }
        });
        observeWhileAttached(view, data, value -> {
            // A null value leaves the text as it is rather than clearing it.
            if (value != null && !value.equals(view.getText().toString())) view.setText(value);
        });
    }

    /** Observes the data only while the view is attached to a window. */
    static <T> void observeWhileAttached(View view, LiveData<T> data, Observer<T> observer) {
        // observeForever has no lifecycle, so attach and detach add and remove the observer. This
        // first check covers a view that is already attached, whose attach event has passed.
        if (view.isAttachedToWindow()) data.observeForever(observer);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                data.observeForever(observer);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                data.removeObserver(observer);
            }
        });
    }
}
