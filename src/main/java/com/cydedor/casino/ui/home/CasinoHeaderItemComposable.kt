/*
 * Builds the lobby header as one lazy-list item: a banner carousel, then a search button whose
 * visibility drives a sticky-navigation flag, then the navigation strip unless hideNavigation is
 * set. The untyped banner and navigation lists are cast to CasinoNavigationPageItem lists only
 * when the header is composed. Every click or selection is handed to a callback given at
 * construction, so the class keeps no state of its own.
 */
package com.cydedor.casino.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoSearchButton
import com.cydedor.commonui.ui.base.isVisible
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData

@Suppress("UNCHECKED_CAST", "LongParameterList")
internal class CasinoHeaderItemComposable(
    private val banners: List<Any?>,
    private val onBannerClick: (CasinoNavigationPageItem) -> Unit,
    private val setIsNavigationItemSticky: (Boolean) -> Unit,
    private val onSearchClick: () -> Unit,
    private val hideNavigation: Boolean,
    private val selectedNavigationIndex: Int,
    private val navigationPageData: CasinoNavigationPageData?,
    private val navigationItems: List<Any?>,
    private val onNavigationItemClick: (String, String, String) -> Unit,
    private val onNavigationIndexChange: (Int) -> Unit,
    private val onRestart: () -> Unit,
    private val onSectionSelected: (CasinoLobbyCardItemModel) -> Unit,
) {
    @Composable
    fun composeHeader(scope: LazyItemScope) {
        CasinoBannersSwiper(
            banners = banners as List<CasinoNavigationPageItem>,
            onCarouselItem = onBannerClick,
        )
        // The box around the search button reports its visibility, with 20 passed to isVisible,
        // and updateNavigationSticky inverts each report, so the navigation is marked sticky once
        // the search button is no longer visible. remember keys the lambda on the setter, so a new
        // lambda is made only when a different setter is passed in.
        Box(
            modifier = Modifier.isVisible(
                20,
                onVisibilityChange = remember(setIsNavigationItemSticky) {
                    { isVisible: Boolean ->
                        updateNavigationSticky(setIsNavigationItemSticky, isVisible)
                    }
                },
            ),
        ) {
            CasinoSearchButton(onClick = onSearchClick)
        }
        if (!hideNavigation) {
            NavigationItem(
                modifier = Modifier,
                selectedIndex = selectedNavigationIndex,
                currentPage = navigationPageData,
                navigationPages = navigationItems as List<CasinoNavigationPageItem>,
                casinoGame = onNavigationItemClick,
                setSelectedNavigationItemIndex = onNavigationIndexChange,
                restartCasino = onRestart,
                searchGames = onSearchClick,
                setCurrentNavigationPage = onSectionSelected,
            )
        }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        composeHeader(scope)
    }

    private companion object {
        fun updateNavigationSticky(
            setIsNavigationItemSticky: (Boolean) -> Unit,
            isVisible: Boolean,
        ) {
            // Visible true sets sticky to false, and visible false sets sticky to true.
            setIsNavigationItemSticky(!isVisible)
        }
    }
}
