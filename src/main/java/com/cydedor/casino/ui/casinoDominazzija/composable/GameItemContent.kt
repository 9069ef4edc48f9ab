/*
 * Renders one game row of a lazy list by index and wires its click to a new GameLaunchAction built
 * for that game and the given context.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydedor.casino.ui.casinoDominazzija.model.CasinoDominazzijaUiData.CasinoDominazzijaTodayGameUiData

class GameItemContent(
    private val games: List<CasinoDominazzijaTodayGameUiData>,
    private val context: Context,
) {

    @Composable
    fun LazyItemScope.invokeItem(index: Int) {
        // The index must lie within games, or this throws IndexOutOfBoundsException.
        val game = games[index]
        CasinoDominazzijaGameItem(
            game = game,
            onGameClick = GameLaunchAction(game, context)::launchGame
        )
    }
}
