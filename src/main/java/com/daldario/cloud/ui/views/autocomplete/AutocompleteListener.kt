package com.daldario.cloud.ui.views.autocomplete

import android.text.Spannable
import com.daldario.cloud.core.model.ErrorListener

/**
 * Listener for the [AutocompleteView]
 */
@Deprecated("")
interface AutocompleteListener : ErrorListener {
    /**
     * Called when user selected some suggestion
     */
    fun onSelection(selected: Spannable) {}

}
