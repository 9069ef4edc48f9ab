/*
 * Builds a coroutine block that suspends until the given sheet is shown.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

fun SheetShowCoroutine(
    sheetState: SheetState
): suspend CoroutineScope.() -> Unit = {
    sheetState.show()
}
