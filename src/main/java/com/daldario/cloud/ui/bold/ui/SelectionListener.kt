/*
 * Callback for option choices made in selection form fields.
 */
package com.daldario.cloud.ui.bold.ui

interface SelectionListener {
    fun onSelectedOption(selectionSpec: SelectionSpec)
}
