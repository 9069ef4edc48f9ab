@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GamePickerItemContent(
    private val items: List<GameConfigUI>,
    private val selectedGameId: String,
    private val pinnedGameId: MutableState<String>,
    private val onValueChange: (GameConfigUI) -> kotlin.Unit,
    private val coroutineScope: CoroutineScope,
    private val onDismiss: () -> kotlin.Unit,
    private val modalSheetState: SheetState,
    private val onGameLock: (String) -> kotlin.Unit,
) : @Composable (LazyItemScope, Int) -> kotlin.Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be within items.
        val item = items[index]
        // The row is selected or pinned only when its id matches exactly. Clicking reports the
        // choice first, then launches the sheet's hide and calls onDismiss without waiting for the
        // hide to finish. An empty pinned id means no game is pinned. The pin state changes before
        // onGameLock is launched, so the row redraws at once.
        GameItem(
            name = item.name,
            selected = item.id == selectedGameId,
            pinned = item.id == pinnedGameId.value,
            onClick = {
                onValueChange(item)
                coroutineScope.launch { modalSheetState.hide() }
                onDismiss()
            },
            onLockClick = {
                // Locking the already pinned game unpins it
                pinnedGameId.value = if (pinnedGameId.value == item.id) "" else item.id
                coroutineScope.launch { onGameLock(item.id) }
            },
        )
    }
}
