/*
 * Confirm key with the localized confirm label, shown as a grid cell.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.StringResources

@Composable
internal fun LazyGridItemScope.ConfirmKeyItem(onDismissKeyboard: () -> Unit, handleSaveAmount: () -> Unit) {
    KeyboardKey(null, stringResource(StringResources.confirm)) {
        // The keyboard is dismissed before the save handler runs, so saving happens after the
        // keypad closes.
        onDismissKeyboard()
        handleSaveAmount()
    }
}
