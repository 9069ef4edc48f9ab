/*
 * Wraps a SheetState so a coroutine can show the sheet by calling invoke.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.material3.SheetState

class SheetShowEffect(private val sheetState: SheetState) {
    suspend fun invoke() {
        sheetState.show()
    }
}
