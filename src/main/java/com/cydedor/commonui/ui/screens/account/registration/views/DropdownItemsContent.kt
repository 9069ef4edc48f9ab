/*
 * Renders a dropdown's entries from a list of arbitrary items, one menu row per item, using
 * labelOf for each row's text. Clicking a row flips the shared expanded state and then hands the
 * clicked item to onItemSelected. An empty list renders no rows.
 */
package com.cydedor.commonui.ui.screens.account.registration.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

internal class DropdownItemsContent(
    private val items: List<Any?>,
    private val labelOf: (Any?) -> String,
    private val onItemSelected: (Any?) -> Unit,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    fun renderItems(scope: ColumnScope) {
        with(scope) {
            // Each row's click closes over its own item, so the callback receives the exact
            // element from the list, including a null element.
            items.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = labelOf(item),
                            modifier = Modifier.wrapContentWidth(),
                            color = MozzartAppTheme.colors.primary,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(
                                androidx.compose.ui.text.font.Font(FontResources.proximanova_regular)
                            ),
                            overflow = TextOverflow.Ellipsis
                        )
                    },
                    onClick = { onItemClicked(onItemSelected, item, expanded) },
                    modifier = Modifier.wrapContentWidth(),
                    contentPadding = MenuDefaults.DropdownMenuItemContentPadding
                )
            }
        }
    }

    // Toggles the menu state before reporting the selection
    private fun onItemClicked(
        onSelected: (Any?) -> Unit,
        item: Any?,
        expandedState: MutableState<Boolean>
    ) {
        // Flips the current value rather than setting it, so an open menu (true) becomes closed
        // (false). Because this runs before onSelected, the callback already sees the new state.
        setExpandMenuState(expandedState, expanded = !isExpandMenuOpen(expandedState))
        onSelected(item)
    }

    private fun isExpandMenuOpen(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    private fun setExpandMenuState(state: MutableState<Boolean>, expanded: Boolean) {
        state.value = expanded
    }
}
