/*
 * Draws one menu entry for each option in the shared filtered list and handles a pick. A click
 * passes the option to the callback, writes it into the shared input text and collapses the menu
 * through the shared expanded flag. The text field and the menu box read those same states, so
 * they update together.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.ui.theme.MozzartAppTheme

internal class ExposedDropdownItems(
    private val filteredOptions: MutableState<List<String>>,
    private val onSelected: (String) -> Unit,
    private val inputText: MutableState<String>,
    private val expanded: MutableState<Boolean>
) {

    @Composable
    fun ColumnScope.content() {
        // An empty filtered list draws no entries.
        filteredOptions.value.forEach { selectionOption ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = selectionOption,
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = MozzartAppTheme.colors.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    )
                },
                onClick = { selectOption(onSelected, selectionOption, inputText, expanded) }
            )
        }
    }

    private fun selectOption(
        onSelected: (String) -> Unit,
        selectionOption: String,
        inputText: MutableState<String>,
        expanded: MutableState<Boolean>,
    ) {
        // The callback runs before the text and the expanded flag are written, so at that point
        // they still hold their values from before the click.
        onSelected(selectionOption)
        inputText.value = selectionOption
        expanded.value = false
    }
}
