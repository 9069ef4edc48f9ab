/*
 * Renders one lobby widget of a lazy list by casting the widget at the given index to
 * CasinoWidget. It passes that widget to CasinoWidgetItem with the shared lists and callbacks. The
 * games, jackpots, latest wins, banners and navigation items are held untyped and cast to their
 * element types only when the item is composed. Only the widgets list is indexed here; every other
 * list is passed whole, so each widget receives the same data.
 */
package com.cydedor.casino.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydedor.casino.ui.quest.models.QuestTimeCountDownData
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoLobbyData
import com.cydedor.data.repository.casino.data.CasinoWidget
import com.cydedor.data.repository.casino.data.CasinoWidgetJackpot
import com.cydedor.data.repository.casino.data.LatestWinCasinoGame

@Suppress("UNCHECKED_CAST", "LongParameterList")
internal class CasinoWidgetListItem(
    private val widgets: List<Any?>,
    private val games: List<Any?>,
    private val jackpots: List<Any?>,
    private val latestWins: List<Any?>,
    private val banners: List<Any?>,
    private val navigationItems: List<Any?>,
    private val hideNavigation: Boolean,
    private val lobbyData: CasinoLobbyData?,
    private val onBannerClick: (CasinoNavigationPageItem) -> Unit,
    private val onGameClick: (String, String, String) -> Unit,
    private val onSearchClick: () -> Unit,
    private val onJackpotClick: (String, String, String) -> Unit,
    private val onLatestWinClick: (String, String, String, Boolean) -> Unit,
    private val onNavigationIndexChange: (CasinoLobbyCardItemModel) -> Unit,
    private val questTimer: QuestTimeCountDownData,
    private val title: String,
) {
    @Composable
    fun composeWidgetItem(scope: LazyItemScope, index: Int) {
        // Unlike the list casts below, this cast checks the element itself and fails at once if
        // the entry is not a CasinoWidget.
        val widget = widgets[index] as CasinoWidget
        // The list casts are unchecked because of generic erasure, so they always succeed here. An
        // element of the wrong type surfaces only later, when that element is read as the declared
        // type.
        CasinoWidgetItem(
            widget = widget,
            games = games as List<CasinoGame>,
            jackpots = jackpots as List<CasinoWidgetJackpot>,
            latestWins = latestWins as List<LatestWinCasinoGame>,
            banners = banners as List<CasinoNavigationPageItem>,
            navigationItems = navigationItems as List<CasinoLobbyCardItemModel>,
            hideNavigation = hideNavigation,
            lobbyData = lobbyData,
            onBannerClick = onBannerClick,
            onGameClick = onGameClick,
            onSearchClick = onSearchClick,
            onJackpotClick = onJackpotClick,
            onLatestWinClick = onLatestWinClick,
            onNavigationIndexChange = onNavigationIndexChange,
            questTimer = questTimer,
            title = title,
        )
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        composeWidgetItem(scope, index)
    }
}
