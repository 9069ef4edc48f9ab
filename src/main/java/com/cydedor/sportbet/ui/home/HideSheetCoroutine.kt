/*
 * Suspends until the given bottom sheet has hidden, so call it from a coroutine.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.material3.SheetState

internal class HideSheetCoroutine(private val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
