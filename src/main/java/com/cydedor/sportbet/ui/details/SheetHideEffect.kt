/*
 * Suspends while the bottom sheet hides, so it must run in a coroutine.
 */
package com.cydedor.sportbet.ui.details

import androidx.compose.material3.SheetState

class SheetHideEffect(private val sheetState: SheetState) {

    suspend fun step() {
        sheetState.hide()
    }
}
