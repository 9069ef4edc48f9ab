/*
 * Grid cell holding the save-amount toggle with its localized label. The checked state comes from
 * the caller, and changes go back through onSaveAmountChecked, so the caller owns that state.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.StringResources

@Composable
internal fun LazyGridItemScope.SaveAmountItem(isSaveAmountChecked: Boolean, onSaveAmountChecked: (Boolean) -> Unit) {
    SaveAmount(
        stringResource(StringResources.save_amount),
        isSaveAmountChecked,
        onSaveAmountChecked
    )
}
