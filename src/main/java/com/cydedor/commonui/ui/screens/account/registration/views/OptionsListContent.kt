/*
 * Renders a dropdown of plain string options, one centred menu row per option. Selecting a row
 * first reports the option through onOptionSelected, then sets the shared expanded state to false,
 * so a choice always closes the menu.
 */
package com.cydedor.commonui.ui.screens.account.registration.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.ui.theme.MozzartAppTheme

internal class OptionsListContent(
    private val options: List<String>,
    private val onOptionSelected: (String) -> Unit,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    fun renderOptions(scope: ColumnScope) {
        with(scope) {
            options.forEach { option ->
                val handleClick = remember(onOptionSelected, option) {
                    {
                        onOptionSelected(option)
                        // Sets the state to false explicitly after the callback, so the menu ends
                        // closed whatever its state was before.
                        setMenuExpanded(expanded, false)
                    }
                }
                DropdownMenuItem(
                    text = {
                        Text(
                            text = option,
                            modifier = Modifier.fillMaxWidth(),
                            style = TextStyle(
                                color = MozzartAppTheme.colors.primary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center
                            )
                        )
                    },
                    onClick = handleClick
                )
            }
        }
    }

    private fun setMenuExpanded(state: MutableState<Boolean>, expanded: Boolean) {
        state.value = expanded
    }
}
