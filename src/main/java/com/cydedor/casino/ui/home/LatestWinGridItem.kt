/*
 * Renders one latest-win entry of a lazy list. The item at the index is cast to
 * LatestWinCasinoGame and drawn with a play callback that forwards its three strings and flag to
 * launch. remember keeps the callback until launch changes.
 */
package com.cydedor.casino.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cydedor.data.repository.casino.data.LatestWinCasinoGame

@Suppress("UNCHECKED_CAST")
internal class LatestWinGridItem(
    private val latestWins: List<Any?>,
    private val launch: (String, String, String, Boolean) -> Unit,
) {
    @Composable
    fun composeLatestWinItem(scope: LazyItemScope, index: Int) {
        val game = latestWins[index] as LatestWinCasinoGame
        // Written fully qualified because the data class LatestWinCasinoGame is imported under the
        // same simple name.
        com.cydedor.casino.ui.home.composables.LatestWinCasinoGame(
            modifier = Modifier,
            game = game,
            playGame = remember(launch) {
                { mobileId: String, platformCode: String, gameId: String, flag: Boolean ->
                    launch(mobileId, platformCode, gameId, flag)
                }
            },
        )
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        composeLatestWinItem(scope, index)
    }
}
