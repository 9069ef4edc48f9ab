package com.cydedor.casino.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.casino.ui.home.composables.CasinoGameSquare
import com.cydedor.casino.ui.home.composables.CasinoJackpotItem
import com.cydedor.casino.ui.home.composables.CasinoJackpotWidget
import com.cydedor.casino.ui.home.composables.CasinoMozzartJackpotWidget
import com.cydedor.casino.ui.quest.models.QuestTimeCountDownData
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoSearchButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.casino.data.CasinoLobbyData
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData
import com.cydedor.data.repository.promotions.data.PromotionData

/**
 * The casino lobby: search, the navigation pages, the jackpot widgets and one row per lobby widget
 * (its games, or its providers). Tapping a page or a provider opens its games list.
 */
@Composable
fun CasinoScreen(
    isNavigationItemSticky: Boolean,
    selectedNavigationItemIndex: Int,
    currentNavigationPage: CasinoNavigationPageData?,
    navigationPages: List<CasinoNavigationPageData>,
    banners: List<BannerData>,
    casinoGamesList: CasinoLobbyData?,
    amusnetJackpotItems: List<CasinoJackpotItem>,
    faziJackpotItems: List<CasinoJackpotItem>,
    mozzartJackpotItems: List<CasinoJackpotItem>,
    lightMozzartJackpotItems: List<CasinoJackpotItem>,
    promotions: List<PromotionData>,
    isOmegaHot: Boolean,
    initialize: () -> Unit,
    provideNavigationPage: () -> List<CasinoNavigationPageData>,
    selectNavigationIndex: (Int) -> Unit,
    setNavigationSticky: (Boolean) -> Unit,
    setOmegaHot: (Boolean) -> Unit,
    navigate: (String) -> Unit,
    onCasinoClick: () -> Unit,
    onProviderClick: (String, String, String) -> Unit,
    onProvidersClick: () -> Unit,
    onGameClick: (String, String, String) -> Unit,
    onGameFavoriteClick: (String, String, String, Boolean) -> Unit,
    onDeepLinkClick: (String) -> Unit,
    onSearchClick: () -> Unit,
    questTimeCountDown: QuestTimeCountDownData?,
    currency: String,
) {
    // The lobby loads each time it enters composition.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the lobby enters composition, not on
        // recomposition.
        initialize()
    }

    val listState = rememberLazyListState()
    // The navigation row sticks once it has scrolled past the top of the list.
    LaunchedEffect(listState.firstVisibleItemIndex) {
        // The search button is item 0, so any index above 0 means it has scrolled fully out of
        // view. The setter is called only on a change, which avoids a state update on every scroll
        // step.
        val sticky = listState.firstVisibleItemIndex > 0
        if (sticky != isNavigationItemSticky) setNavigationSticky(sticky)
    }

    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The sticky check relies on this item staying first in the list.
        item(key = "search") {
            CasinoSearchButton(onClick = onSearchClick)
        }

        item(key = "navigation") {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // provideNavigationPage reads the view model's state when this row composes. The
                // navigationPages parameter is used only when that list is empty.
                itemsIndexed(provideNavigationPage().ifEmpty { navigationPages }) { index, page ->
                    val isSelected = index == selectedNavigationItemIndex ||
                        (currentNavigationPage != null && currentNavigationPage == page)
                    Text(
                        text = page.name.orEmpty(),
                        color = if (isSelected) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.darkBackgroundText,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier
                            .clickable {
                                // The index is selected even for a page without a pageId; such a
                                // page opens no games list.
                                selectNavigationIndex(index)
                                page.pageId?.let { onProviderClick(it, "page", "whatever") }
                            }
                            .padding(8.dp)
                    )
                }
            }
        }

        // Mozzart and light Mozzart jackpots share one widget: the regular items first, then the
        // light ones.
        if (mozzartJackpotItems.isNotEmpty() || lightMozzartJackpotItems.isNotEmpty()) {
            item(key = "mozzartJackpots") {
                CasinoMozzartJackpotWidget(items = mozzartJackpotItems + lightMozzartJackpotItems)
            }
        }
        // Each jackpot widget is left out when its provider has no items, so no empty widget takes
        // up space.
        if (amusnetJackpotItems.isNotEmpty()) {
            item(key = "amusnetJackpots") { CasinoJackpotWidget(items = amusnetJackpotItems) }
        }
        if (faziJackpotItems.isNotEmpty()) {
            item(key = "faziJackpots") { CasinoJackpotWidget(items = faziJackpotItems) }
        }

        // Widgets with neither games nor providers are dropped, so no header appears without a row
        // beneath it.
        val widgets = casinoGamesList?.widgets.orEmpty()
            .filter { it.concreteGames.isNotEmpty() || it.providers.isNotEmpty() }
        // Keys are positions in the filtered list, not widget identities, so they stay unique but
        // move with the widget order.
        items(widgets.size, key = { "widget_$it" }) { index ->
            val widget = widgets[index]
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = widget.name.orEmpty(),
                    color = MozzartAppTheme.colors.darkBackgroundText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                        .clickable(enabled = widget.pageId != null) {
                            // The header is clickable only when pageId is set, so toString()
                            // always gets a non-null id here. A provider widget opens the
                            // all-providers screen; any other widget opens its own page.
                            if (widget.providers.isNotEmpty()) onProvidersClick()
                            else onProviderClick(widget.pageId.toString(), "page", "whatever")
                        }
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A widget with games shows only its games; its providers show only when it
                    // has no games.
                    if (widget.concreteGames.isNotEmpty()) {
                        items(widget.concreteGames) { game ->
                            CasinoGameSquare(
                                modifier = Modifier.width(120.dp),
                                fontSize = 12.sp,
                                casinoGame = game,
                                playGame = onGameClick
                            )
                        }
                    } else {
                        items(widget.providers) { provider ->
                            Text(
                                text = provider.name.orEmpty(),
                                color = MozzartAppTheme.colors.darkBackgroundText,
                                modifier = Modifier
                                    .clickable {
                                        // A provider opens with its name, the "provider" screen
                                        // type and its page id passed as a string.
                                        onProviderClick(provider.name.orEmpty(), "provider", provider.pageId.toString())
                                    }
                                    .padding(8.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}
