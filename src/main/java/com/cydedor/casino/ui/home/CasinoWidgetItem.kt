package com.cydedor.casino.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.casino.ui.home.composables.CasinoAllJackpotsWidgetItem
import com.cydedor.casino.ui.home.composables.CasinoGameSquare
import com.cydedor.casino.ui.home.composables.CasinoProviderComposable
import com.cydedor.casino.ui.home.composables.CasinoSectionComposable
import com.cydedor.casino.ui.home.composables.mapToCasinoAllJackpotsItem
import com.cydedor.casino.ui.quest.composables.TimerUnit
import com.cydedor.casino.ui.quest.models.QuestTimeCountDownData
import com.cydedor.commonui.StringResources
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoLobbyData
import com.cydedor.data.repository.casino.data.CasinoWidget
import com.cydedor.data.repository.casino.data.CasinoWidgetJackpot
import com.cydedor.data.repository.casino.data.LatestWinCasinoGame

/** Widget types of the casino lobby; any other type is a row of games. */
private const val WIDGET_TYPE_QUEST = "QUEST"
private const val WIDGET_TYPE_JACKPOT = "JACKPOT"
private const val WIDGET_TYPE_LATEST_WINS = "LATEST_WINS"
private const val WIDGET_TYPE_PROVIDERS = "PROVIDERS"
private const val WIDGET_TYPE_BANNERS = "BANNERS"
private const val WIDGET_TYPE_NAVIGATION = "NAVIGATION"

/**
 * One widget of the casino lobby, drawn by its type:
 * - QUEST: the quest's name and the countdown of questTimer;
 * - JACKPOT: the jackpot cards (the widget's own, else jackpots), their totals from the lobby's
 *   jackpot map; a card's games start through onGameClick and "see all" opens its page;
 * - LATEST_WINS: the latest wins (the widget's own, else latestWins), started through
 *   onLatestWinClick;
 * - PROVIDERS: the providers' images, each opening its provider page;
 * - BANNERS: the banner swiper of the pages;
 * - NAVIGATION: the lobby's section cards (unless hideNavigation) and the search entry;
 * - any other type: the widget's games (its concrete games, else the games it names by id) under
 *   its name, or title when it has none.
 */
@Composable
fun CasinoWidgetItem(
    widget: CasinoWidget,
    games: List<CasinoGame>,
    jackpots: List<CasinoWidgetJackpot>,
    latestWins: List<LatestWinCasinoGame>,
    banners: List<CasinoNavigationPageItem>,
    navigationItems: List<CasinoLobbyCardItemModel>,
    hideNavigation: Boolean,
    lobbyData: CasinoLobbyData?,
    onBannerClick: (CasinoNavigationPageItem) -> Unit,
    onGameClick: (String, String, String) -> Unit,
    onSearchClick: () -> Unit,
    onJackpotClick: (String, String, String) -> Unit,
    onLatestWinClick: (String, String, String, Boolean) -> Unit,
    onNavigationIndexChange: (CasinoLobbyCardItemModel) -> Unit,
    questTimer: QuestTimeCountDownData,
    title: String,
) {
    // The widget's own name wins, and title is used only when it has none. QUEST goes further and
    // prefers questName over both.
    val sectionName = widget.name ?: title
    when (widget.type) {
        WIDGET_TYPE_QUEST -> CasinoSectionComposable(sectionName = widget.questName ?: sectionName, description = null) {
            // The countdown row is dropped once timer reaches zero or below, so an ended quest
            // shows only its name.
            if (questTimer.timer > 0) {
                Row(modifier = Modifier.padding(horizontal = 12.dp)) {
                    TimerUnit(questTimer.days.toString(), stringResource(id = StringResources.day))
                    TimerUnit(questTimer.hours.toString(), stringResource(id = StringResources.hour))
                    TimerUnit(questTimer.minutes.toString(), stringResource(id = StringResources.min))
                    TimerUnit(questTimer.seconds.toString(), stringResource(id = StringResources.sec))
                }
            }
        }

        // When the widget has no jackpots of its own, the shared jackpots list is used. An empty
        // widget list with an empty fallback draws an empty row.
        WIDGET_TYPE_JACKPOT -> WidgetRow(widget.jackpots.ifEmpty { jackpots }) { jackpot ->
            val total = lobbyData?.jackpotMap?.get(jackpot.platformCode ?: jackpot.name)?.total
            // The total is looked up by platformCode, else by name, and is null without lobby data
            // or a matching entry. The games come from lobbyData when present, else from the games
            // passed in. A jackpot with no pageId makes "see all" do nothing.
            CasinoAllJackpotsWidgetItem(
                item = jackpot.mapToCasinoAllJackpotsItem(allGames = lobbyData?.games ?: games, total = total),
                playGame = onGameClick,
                showAllGames = { jackpot.pageId?.let { onJackpotClick(it.toString(), "page", "whatever") } }
            )
        }

        WIDGET_TYPE_LATEST_WINS -> CasinoSectionComposable(sectionName = sectionName, description = null) {
            // Falls back to the shared latestWins only when the widget carries no wins of its own.
            WidgetRow(widget.latestWinGames.ifEmpty { latestWins }) { win ->
                com.cydedor.casino.ui.home.composables.LatestWinCasinoGame(modifier = Modifier, game = win, playGame = onLatestWinClick)
            }
        }

        WIDGET_TYPE_PROVIDERS -> CasinoSectionComposable(sectionName = sectionName, description = null) {
            WidgetRow(widget.providers) { provider ->
                CasinoProviderComposable(
                    modifier = Modifier.size(width = 120.dp, height = 64.dp),
                    bigImage = provider.big_image.orEmpty(),
                    onclick = { onJackpotClick(provider.name.orEmpty(), "provider", provider.pageId.toString()) }
                )
            }
        }

        // Ignores the widget's own content, so every BANNERS widget shows the same banners passed
        // in.
        WIDGET_TYPE_BANNERS -> CasinoBannersSwiper(banners = banners, onCarouselItem = onBannerClick)

        // With hideNavigation set, nothing is drawn at all, the search entry included.
        WIDGET_TYPE_NAVIGATION -> if (!hideNavigation) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(navigationItems) { item ->
                    CasinoNavigationComposable(title = item.name.orEmpty(), isVisible = false) {
                        onNavigationIndexChange(item)
                    }
                }
                // The search entry is always the last card, after every section card.
                item {
                    CasinoNavigationComposable(title = stringResource(StringResources.search), isVisible = false) {
                        onSearchClick()
                    }
                }
            }
        }

        else -> CasinoSectionComposable(sectionName = sectionName, description = null) {
            // concreteGames win when not empty. Otherwise games are matched by id text against
            // widget.games, and the result keeps the order of games, not of widget.games.
            val widgetGames = widget.concreteGames.ifEmpty { games.filter { it.id?.toString() in widget.games } }
            WidgetRow(widgetGames) { game ->
                CasinoGameSquare(
                    modifier = Modifier.width(120.dp),
                    fontSize = 12.sp,
                    casinoGame = game,
                    playGame = onGameClick
                )
            }
        }
    }
}

/**
 * Shared row for the widget types: 8dp edge padding and 8dp gaps. Items are given no key, so they
 * are identified by position.
 */
@Composable
private fun <T> WidgetRow(entries: List<T>, content: @Composable (T) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(entries) { content(it) }
    }
}
