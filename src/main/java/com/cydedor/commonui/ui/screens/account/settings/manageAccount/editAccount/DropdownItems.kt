/*
 * Emits one DropdownMenuItem per entry of items in list order, labels each via DropdownItemLabel,
 * and passes the raw item to onSelected on click.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.DropdownItems(
    items: List<Any?>,
    labelOf: (Any?) -> String,
    selected: String,
    onSelected: (Any?) -> Unit
) {
    // An empty list emits no menu items.
    items.forEach { item ->
        DropdownMenuItem(
            text = { DropdownItemLabel(item, labelOf, selected) },
            onClick = { onSelected(item) }
        )
    }
}
