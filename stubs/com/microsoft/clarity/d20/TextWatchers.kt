package com.microsoft.clarity.d20

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

// Anko's text-changed listener DSL (textChangedListener { onTextChanged { ... } }) under the names the screens call.

/** Builds a TextWatcher from the handlers set in init. */
class TextWatcherBuilder : TextWatcher {
    /**
     * Never set here, so beforeTextChanged and afterTextChanged do nothing, unlike Anko, which
     * offers setters for both.
     */
    private var before: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var changed: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var after: ((Editable?) -> Unit)? = null

    /** onTextChanged. */
    fun a(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        changed = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        before?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        changed?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        after?.invoke(s)
    }
}

fun TextView.d(init: TextWatcherBuilder.() -> Unit) {
    addTextChangedListener(TextWatcherBuilder().apply(init))
}
