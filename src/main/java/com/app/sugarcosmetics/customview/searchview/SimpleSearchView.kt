/*
 * An EditText set up in init as a single-line field whose keyboard offers a search action. A
 * TextWatcher sends each finished edit to the listener, and any editor action sends the whole text
 * as a submit.
 */
package com.app.sugarcosmetics.customview.searchview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/** A search box that tells its listener what is typed, when it is submitted and when it is cleared. */
class SimpleSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {

    interface OnQueryTextListener {
        fun onQueryTextChange(newText: String?): Boolean

        fun onQueryTextSubmit(query: String?): Boolean

        /** The search was cleared: the full list shows again. */
        fun resetFilteredBanks(): Boolean
    }

    /**
     * Only one listener is kept: setting another replaces it, and null stops all callbacks.
     */
    private var listener: OnQueryTextListener? = null

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        this.listener = listener
    }

    init {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Empty text calls resetFilteredBanks instead of onQueryTextChange, so the
                // listener never gets an empty query. For example, deleting the only letter of "a"
                // resets the list.
                if (s.isNullOrEmpty()) listener?.resetFilteredBanks() else listener?.onQueryTextChange(s.toString())
            }
        })
        // Any editor action submits, not only search. With no listener, it returns false, so the
        // action is left unconsumed for the default handling.
        setOnEditorActionListener { _, _, _ -> listener?.onQueryTextSubmit(text?.toString()) ?: false }
    }
}
