/*
 * Hides the given bottom sheet when invoked, so it must be called from a coroutine.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.material3.SheetState

internal class GamePickerHideSheetCoroutine(private val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
