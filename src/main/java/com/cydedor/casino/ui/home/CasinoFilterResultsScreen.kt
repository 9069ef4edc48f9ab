package com.cydedor.casino.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.casino.ui.home.composables.CasinoGameSquare
import com.cydedor.casino.ui.home.composables.CasinoSectionComposable
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData

/**
 * The games of a list that match the applied filter, under the same navigation row as the games
 * list; the section title reopens the filter.
 */
@Composable
fun CasinoFilterResultsScreen(
    iLoading: Boolean,
    iShowNavigation: Boolean,
    iSelectedNavigationItemIndex: Int,
    iCurrentNavigationPage: CasinoNavigationPageData?,
    iNavigationPages: List<CasinoNavigationPageData>,
    iPageName: String?,
    iFilteredGames: List<CasinoGame>,
    iGameTypeParameter: String,
    iSetShowNavigation: (Boolean) -> Unit,
    iSetCurrentNavigationPage: (CasinoNavigationPageData) -> Unit,
    iSetSelectedNavigationItemIndex: (Int) -> Unit,
    iBackButtonClick: () -> Unit,
    iNavigateToGames: (String, String, String) -> Unit,
    iStartGame: (String, String, String) -> Unit,
    iScreenTypeParameter: String,
    iProvidersPageParameter: String,
    iOpenFilterScreen: (String, String, String) -> Unit,
    iOpenSearchScreen: () -> Unit,
) {
    // While loading, only the progress view is drawn: no navigation, title or grid.
    if (iLoading) {
        ProgressView()
        return
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // The navigation row is the same one the games list uses, and it appears only when
        // requested.
        if (iShowNavigation) {
            NavigationItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                selectedIndex = iSelectedNavigationItemIndex,
                currentPage = iCurrentNavigationPage,
                navigationPages = iNavigationPages,
                casinoGame = iNavigateToGames,
                setCurrentNavigationPage = iSetCurrentNavigationPage,
                restartCasino = iBackButtonClick,
                searchGames = iOpenSearchScreen,
                setSelectedNavigationItemIndex = iSetSelectedNavigationItemIndex
            )
        }
        // Navigation is switched back on before the filter opens. The filter gets this list's game
        // type, screen type and providers page, so it rebuilds its choices from the same games.
        CasinoSectionComposable(
            modifier = Modifier.fillMaxWidth(),
            sectionName = iPageName ?: "",
            description = null,
            onClick = {
                iSetShowNavigation(true)
                iOpenFilterScreen(iGameTypeParameter, iScreenTypeParameter, iProvidersPageParameter)
            },
            onSearch = iOpenSearchScreen
        ) { }
        // The grid always has two columns of equal width.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys join gameName and mobileId and must not repeat within the results. Every cell
            // has the same contentType, so cells can be reused.
            items(
                count = iFilteredGames.size,
                key = { index -> "${iFilteredGames[index].gameName}_${iFilteredGames[index].mobileId}" },
                contentType = { "game_square" }
            ) { index ->
                CasinoGameSquare(
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    casinoGame = iFilteredGames[index],
                    playGame = iStartGame
                )
            }
        }
    }
}
