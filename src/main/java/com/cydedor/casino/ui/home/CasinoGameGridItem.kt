/*
 * Renders one game tile of a lazy grid from an untyped games list. The entry at the given index is
 * cast to CasinoGame and drawn as a square 150 dp wide and at most 98 dp tall. Its play callback
 * forwards mobile id, platform code and game id to launchGame. Calling the instance runs
 * composeGameItem.
 */
package com.cydedor.casino.ui.home

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.casino.ui.home.composables.CasinoGameSquare
import com.cydedor.data.repository.casino.data.CasinoGame

@Suppress("UNCHECKED_CAST")
internal class CasinoGameGridItem(
    private val games: List<Any?>,
    private val launchGame: (String, String, String) -> Unit,
) {
    @Composable
    fun composeGameItem(scope: LazyGridItemScope, index: Int) {
        // Fails if the index is out of range or the entry is not a CasinoGame; the scope argument
        // is not used.
        val game = games[index] as CasinoGame
        CasinoGameSquare(
            modifier = Modifier
                .width(150.dp)
                .heightIn(max = 98.dp),
            fontSize = 12.sp,
            casinoGame = game,
            playGame = remember(launchGame) {
                { mobileId: String, platformCode: String, gameId: String ->
                    launchGame(mobileId, platformCode, gameId)
                }
            },
        )
    }

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        composeGameItem(scope, index)
    }
}
