package com.cydedor.casino.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoSearchButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData
import com.cydedor.data.repository.casino.data.CasinoProvider

/**
 * Every casino provider; tapping one opens its games ("provider" screen type, the provider's page
 * as the providers page).
 */
@Composable
fun AllProvidersScreen(
    showNavigation: Boolean,
    selectedNavigationIndex: Int,
    currentNavigationPage: CasinoNavigationPageData?,
    navigationPages: List<CasinoNavigationPageData>,
    onClickToHome: () -> Unit,
    onClickProvider: (String, String, String) -> Unit,
    onSearchClick: () -> Unit,
    setShowNavigation: (Boolean) -> Unit,
    setCurrentNavigationPage: (CasinoNavigationPageData?) -> Unit,
    setSelectedNavigationIndex: (Int) -> Unit,
    loadAllProviders: () -> Unit,
    allProviders: List<CasinoProvider>,
) {
    // Providers are requested once each time this screen enters composition.
    LaunchedEffect(Unit) {
        loadAllProviders()
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The search row always comes first and has a fixed key.
        item(key = "search") {
            CasinoSearchButton(onClick = onSearchClick)
        }
        if (showNavigation) {
            // Page rows are keyed by position. The "page_" prefix keeps their keys apart from the
            // provider keys in the same list.
            items(navigationPages.size, key = { "page_$it" }) { index ->
                val page = navigationPages[index]
                Text(
                    text = page.name.orEmpty(),
                    color = if (index == selectedNavigationIndex || page == currentNavigationPage) MozzartAppTheme.colors.highlighted
                    else MozzartAppTheme.colors.darkBackgroundText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The selection is stored and the navigation hidden before going home,
                            // so home opens on the chosen page.
                            setSelectedNavigationIndex(index)
                            setCurrentNavigationPage(page)
                            setShowNavigation(false)
                            onClickToHome()
                        }
                        .padding(8.dp)
                )
            }
        }
        // LazyColumn keys must be unique, so no two providers may share both pageId and name.
        items(allProviders, key = { "provider_${it.pageId}_${it.name}" }) { provider ->
            Text(
                text = provider.name.orEmpty(),
                color = MozzartAppTheme.colors.darkBackgroundText,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClickProvider(provider.name.orEmpty(), "provider", provider.pageId.toString()) }
                    .padding(12.dp)
            )
        }
    }
}
