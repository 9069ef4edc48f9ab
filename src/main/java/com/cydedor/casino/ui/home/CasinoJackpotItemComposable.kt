/*
 * Draws one jackpot widget of a lazy list. The entry at the index is cast to CasinoWidgetJackpot,
 * and its total is looked up in the lobby data. The jackpot is then mapped with the lobby's games
 * and that total, and shown with callbacks for playing a game and opening the jackpot's page.
 */
package com.cydedor.casino.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cydedor.casino.ui.home.composables.CasinoAllJackpotsWidgetItem
import com.cydedor.casino.ui.home.composables.mapToCasinoAllJackpotsItem
import com.cydedor.data.repository.casino.data.CasinoLobbyData
import com.cydedor.data.repository.casino.data.CasinoWidgetJackpot

@Suppress("UNCHECKED_CAST")
internal class CasinoJackpotItemComposable(
    private val jackpots: List<Any?>,
    private val lobbyData: CasinoLobbyData?,
    private val onGameClick: (String, String, String) -> Unit,
    private val onPageClick: (String, String, String) -> Unit,
) {
    @Composable
    fun composeJackpotItem(scope: LazyItemScope, index: Int) {
        val jackpot = jackpots[index] as CasinoWidgetJackpot
        // The jackpot map is keyed by platformCode, falling back to name when platformCode is
        // null; with no lobby data or no matching entry the total is null.
        val jackpotData =
            lobbyData?.jackpotMap?.get(jackpot.platformCode ?: jackpot.name)?.total
        val jackpotsItem = jackpot.mapToCasinoAllJackpotsItem(
            allGames = lobbyData?.games,
            total = jackpotData,
        )
        CasinoAllJackpotsWidgetItem(
            item = jackpotsItem,
            playGame = remember(onGameClick) {
                { mobileId: String, platformCode: String, gameId: String ->
                    onGameClick(mobileId, platformCode, gameId)
                }
            },
            showAllGames = {
                jackpot.pageId?.let {
                    // Reached only when pageId is non-null; the id is passed as text together with
                    // the fixed strings "page" and "whatever".
                    onPageClick(it.toString(), "page", "whatever")
                }
            },
        )
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        composeJackpotItem(scope, index)
    }
}
