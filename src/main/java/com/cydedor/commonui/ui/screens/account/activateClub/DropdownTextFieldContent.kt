/*
 * Renders the text field of an exposed dropdown by passing its settings to DropDownMenuTextField
 * on the given menu-box scope. The typed text, the expanded flag and the filtered option list are
 * MutableState objects shared with the caller, so values written here reach every composable that
 * reads them. Each query change updates the typed text and, through a separate callback, rebuilds
 * the filtered list from the full option list.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

@OptIn(ExperimentalMaterial3Api::class)
internal class DropdownTextFieldContent(
    private val scope: ExposedDropdownMenuBoxScope,
    private val enabled: Boolean,
    private val shape: Shape,
    private val onOptionSelected: (String) -> Unit,
    private val keyboardOptions: KeyboardOptions,
    private val visualTransformation: VisualTransformation,
    private val label: String,
    private val isError: Boolean,
    private val placeholder: String,
    private val readOnly: Boolean,
    private val inputText: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val options: List<String>,
    private val filteredOptions: MutableState<List<String>>
) {

    @Composable
    fun content() {
        // Reading both state values here subscribes this composable to them, so it recomposes when
        // the text or the expanded flag changes.
        val text = inputText.value
        val isExpanded = expanded.value
        scope.DropDownMenuTextField(
            enabled = enabled,
            shape = shape,
            inputText = text,
            onOptionSelected = onOptionSelected,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
            label = label,
            isError = isError,
            placeholder = placeholder,
            readOnly = readOnly,
            onQueryChange = { query -> updateInputText(inputText, query) },
            onFilterOptions = { query -> filterOptions(options, filteredOptions, query) },
            isExpanded = isExpanded,
        )
    }

    private fun updateInputText(
        inputText: MutableState<String>,
        text: String,
    ) {
        inputText.value = text
    }

    // Case-insensitive substring match; an empty query keeps every option.
    private fun filterOptions(
        options: List<String>,
        filteredOptions: MutableState<List<String>>,
        query: String,
    ) {
        // Example: the query "Ab" keeps "cab" and "ABC" but drops "ba". The full options list
        // itself is never changed.
        val filtered = if (query.isNotEmpty()) {
            options.filter { it.lowercase().contains(query.lowercase()) }
        } else {
            options
        }
        filteredOptions.value = filtered
    }
}
