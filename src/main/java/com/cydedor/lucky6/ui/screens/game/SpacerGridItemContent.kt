/*
 * Fills a grid cell with empty vertical space whose height follows the draft ticket: 400 dp once a
 * game type is set and 56 dp while it is null.
 */
package com.cydedor.lucky6.ui.screens.game

import com.cydedor.lucky6.viewModel.Lucky6UIState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerGridItemContent(
    private val uiState: State<Lucky6UIState>
) {

    @Composable
    fun drawSpacerItem(itemScope: LazyGridItemScope) {
        // Reading uiState.value here makes the spacer change height whenever the game type
        // changes.
        Spacer(
            modifier = Modifier.height(
                if (uiState.value.draftTicket.gameType != null) 400.dp else 56.dp
            )
        )
    }
}
