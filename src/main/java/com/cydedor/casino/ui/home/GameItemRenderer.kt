/*
 * Draws one game tile of a widget inside a lazy list, cycling through the widget's games so that
 * any item index maps to a game. Callers invoke the instance directly. invoke forwards to
 * renderItem, which picks the game and passes it, with the list state and a play callback, to
 * CasinoGameRounded.
 */
package com.cydedor.casino.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.cydedor.casino.ui.home.composables.CasinoGameRounded
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoWidget

internal class GameItemRenderer(
    val widget: CasinoWidget,
    val lazyListState: LazyListState,
    val onGamePlay: (String, String, String) -> Unit,
) {

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // Wraps the item index around the widget's games
        val gameIndex = index % widget.concreteGames.size
        // With three games, item index 7 picks game 7 % 3 = 1. The widget must hold at least one
        // game for the modulo to work.
        val game: CasinoGame = widget.concreteGames[gameIndex]
        // remember, keyed on onGamePlay, keeps the same lambda across recompositions until the
        // callback itself changes.
        val onPlay = remember(onGamePlay) {
            { mobileId: String, platformCode: String, gameId: String ->
                onGamePlay(mobileId, platformCode, gameId)
            }
        }
        CasinoGameRounded(Modifier, gameIndex, lazyListState, game, onPlay)
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        renderItem(scope, index)
    }
}
