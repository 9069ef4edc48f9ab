package com.daldario.cloud.ui.views.autocomplete

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] with empty callbacks, so users override only the ones they need.
 */
open class DefaultTextWatcher : TextWatcher {
    /**
     * All three bodies are empty, so subclasses gain nothing by calling super.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
