/*
 * Suspends until the given bottom sheet finishes expanding, and can be called like a function from
 * a coroutine.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class SheetExpandCoroutine(private val sheetState: SheetState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }

}
