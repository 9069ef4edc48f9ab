package com.cydedor.casino.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData

/**
 * The casino navigation row of a games list: "explore" goes back to the lobby, each page opens its
 * games ("page" screen type), and a search entry opens the search sheet.
 */
@Composable
fun NavigationItem(
    modifier: Modifier,
    selectedIndex: Int,
    currentPage: CasinoNavigationPageData?,
    navigationPages: List<CasinoNavigationPageData>?,
    casinoGame: (String, String, String) -> Unit,
    setCurrentNavigationPage: (CasinoNavigationPageData) -> Unit,
    restartCasino: () -> Unit,
    searchGames: () -> Unit,
    setSelectedNavigationItemIndex: (Int) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Explore is highlighted only while no page is current. Tapping it resets the index to 0
        // before restarting the lobby.
        item(key = "explore") {
            NavigationText(stringResource(StringResources.explore), currentPage == null) {
                setSelectedNavigationItemIndex(0)
                restartCasino()
            }
        }
        // A page is highlighted only when its index equals selectedIndex and it equals
        // currentPage. The index 0 left by explore therefore highlights the first page only if
        // that page is also current.
        itemsIndexed(navigationPages.orEmpty()) { index, page ->
            NavigationText(page.name.orEmpty(), index == selectedIndex && page == currentPage) {
                setSelectedNavigationItemIndex(index)
                setCurrentNavigationPage(page)
                // A page with no pageId still becomes the current selection but opens nothing.
                page.pageId?.let { casinoGame(it, "page", "whatever") }
            }
        }
        item(key = "search") {
            // The search entry is never drawn as selected.
            NavigationText(stringResource(StringResources.search), false) { searchGames() }
        }
    }
}

@Composable
private fun NavigationText(text: String, isSelected: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        color = if (isSelected) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.darkBackgroundText,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier.clickable { onClick() }.padding(8.dp)
    )
}
