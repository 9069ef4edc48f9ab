@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is ignored, so hide runs in whichever coroutine invokes this.
 */
private class GamePickerHideSheet(private val modalSheetState: SheetState) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        modalSheetState.hide()
    }
}
