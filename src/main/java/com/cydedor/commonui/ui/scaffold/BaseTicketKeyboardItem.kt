/*
 * Renders one cell of the ticket amount keypad. It picks a KeyboardKey or BackspaceKey by key
 * type, and each tap edits the shared KeyboardAmountParser.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LazyGridItemScope.BaseTicketKeyboardItem(item: KeyboardKeyItem, keyboardAmountParser: MutableState<KeyboardAmountParser>) {
    // The parser is read from the MutableState at tap time, so edits go to whichever parser it
    // currently holds. A null number value is ignored, and other key types render nothing.
    when (item) {
        is KeyboardNumber -> KeyboardKey(item.value) { value ->
            value?.let { keyboardAmountParser.value.addValue(it) }
        }

        is KeyboardComa -> KeyboardKey(null, item.displayValue()) {
            keyboardAmountParser.value.setCommaActive()
        }

        is KeyboardBackspace -> BackspaceKey(null, item.displayValue()) {
            keyboardAmountParser.value.deleteValue()
        }
        else -> {}
    }
}
