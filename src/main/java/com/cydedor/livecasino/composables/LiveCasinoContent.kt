/*
 * Renders the live casino screen from the view state that LiveCasinoViewModel exposes.
 * LiveCasinoScreen reads countryId to choose between two content layouts. LiveCasinoContent builds
 * a row of tabs, a drawn underline, a banner slider and a two-column game grid. Tapping a tab
 * calls selectNavigationItem and then loadSelectedGames, and the resulting change of selection
 * re-centres the tab row and scrolls the grid back to its top. Tapping a tile, or arriving with a
 * usable gameId and platform, opens LiveCasinoGameWebViewActivity, while the tile and tab
 * composables hold no state and report taps only through their lambdas.
 */
package com.cydedor.livecasino.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.base.centerItem
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.livecasino.LiveCasinoGameWebViewActivity
import com.cydedor.livecasino.LiveCasinoViewModel
import kotlinx.coroutines.launch

@Composable
fun LiveCasinoContent(
    liveCasinoViewModel: LiveCasinoViewModel,
    gameId: String?,
    platform: String?,
    openBannerLink: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops reacting to the flow while it is in the background.
    val viewState = liveCasinoViewModel.liveCasinoViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    AppTheme {
        // Keyed on both values, the deep-link launch runs once for each distinct gameId and
        // platform pair, not on every recomposition, and runs again if either value changes.
        LaunchedEffect(key1 = gameId, key2 = platform) {
            // Skip unresolved link placeholders
            if (gameId == null || gameId == "{gameId}") return@LaunchedEffect
            if (platform == null || platform == "{platform}") return@LaunchedEffect
            LiveCasinoGameWebViewActivity.launch(context, gameId, platform, "")
        }

        val listState = rememberLazyListState()
        val gridState = rememberLazyGridState()
        val coroutineScope = rememberCoroutineScope()

        // Runs on first composition and again whenever the selected item changes. If the selected
        // item is not in navigationItems, indexOf gives -1 and that value is passed on unchanged.
        LaunchedEffect(key1 = viewState.value.selectedNavigationItem) {
            val position = viewState.value.navigationItems.indexOf(viewState.value.selectedNavigationItem)
            listState.centerItem(position, 0)
            // The grid scroll is launched in the composition's scope, not the effect's own, so it
            // is not cancelled when the effect restarts for a newer selection.
            coroutineScope.launch {
                gridState.scrollToItem(0, 0)
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            LazyRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Each navigation item is its own key, so the list must hold no duplicates.
                // Compose rejects duplicate keys in a lazy list.
                items(
                    viewState.value.navigationItems,
                    key = { navigationItem -> navigationItem },
                    contentType = { "live_casino_navigation_item" },
                ) { item ->
                    LiveCasinoNavigationComposable(
                        name = stringResource(item.nameResId),
                        selected = item == viewState.value.selectedNavigationItem
                    ) {
                        // Both calls run in this order on every tap, including a tap on the tab
                        // that is already selected.
                        liveCasinoViewModel.selectNavigationItem(item)
                        liveCasinoViewModel.loadSelectedGames()
                    }
                }
            }
            // The colour is read here because the draw lambda below is not composable and cannot
            // read theme values.
            val lineColor = MozzartAppTheme.colors.primary
            // The row is pulled up by 4 dp so its bottom line sits level with the tab dividers.
            // strokeWidth 4f is in pixels, not dp, so the line looks thinner on denser screens.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-4).dp)
                    // Line along the bottom edge of the row
                    .drawWithContent {
                        drawContent()
                        drawLine(
                            color = lineColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 4f,
                        )
                    }
            ) {
                // The transparent divider is there only to give the row 4 dp of height to draw
                // under.
                HorizontalDivider(thickness = 4.dp, color = Color.Transparent)
            }
            LiveCasinoBannerSlider(banners = viewState.value.banners, openBannerLink = openBannerLink)
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = gridState
            ) {
                // Tiles are keyed by position, not by game, so when the list changes a tile at the
                // same index is reused for a different game.
                items(viewState.value.selectedGames.size) { index ->
                    val data = viewState.value.selectedGames[index]
                    LiveCasinoGameComposable(
                        isNew = data.isNew,
                        img = data.img,
                        tableDisplayName = data.tableDisplayName,
                        minBet = data.minBet,
                        maxBet = data.maxBet
                    ) {
                        // No null or placeholder check is made here, unlike the deep-link effect.
                        // If parameters is null, both mobileId and platform are passed as null.
                        LiveCasinoGameWebViewActivity.launch(
                            activity = context,
                            mobileId = data.parameters?.gameId,
                            platform = data.parameters?.platform,
                            gameName = data.tableDisplayName
                        )
                    }
                }
            }
        }
    }
}

/**
 * A clickable game tile: the image fills the width, an optional badge sits top-left, and a grey
 * caption with the name and bet range sits over the bottom edge.
 */
@Composable
fun LiveCasinoGameComposable(
    isNew: Boolean?,
    img: String?,
    tableDisplayName: String?,
    minBet: String?,
    maxBet: String?,
    playGame: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(2.dp)
            .border(1.dp, MozzartAppTheme.colors.secondary)
            .clickable(onClick = playGame),
        horizontalAlignment = Alignment.CenterHorizontally
            ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
        ) {
            AsyncImage(
                model = img,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().wrapContentSize(),
                contentScale = ContentScale.FillWidth
            )
            // A null isNew is treated the same as false.
            if (isNew == true) {
                AsyncImage(
                    model = "https://cdn.betting-site.example/public/img/casino/novoNew_sr.svg",
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.2f)
                        .align(Alignment.TopStart),
                )
            }
            // Declared last, so it draws on top of the image, aligned to the bottom of the box.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.liveCasino.gray)
                    .padding(5.dp)
                    .align(Alignment.BottomCenter)
            ) {
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null name shows as empty text, limited to one line.
                    Text(
                        text = tableDisplayName.orEmpty(),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        maxLines = 1
                    )
                    // A string template prints null as the word, for example "Min: null Max: 50"
                    // when only maxBet is set.
                    Text(
                        text = "Min: $minBet Max: $maxBet",
                        color = MozzartAppTheme.colors.highlighted,
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    )
                }
            }
        }

    }
}

/**
 * A single tab: its label, and an underline whose colour alone marks the selection.
 */
@Composable
fun LiveCasinoNavigationComposable(name: String, selected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = 16.dp, bottom = 0.dp)
            .height(IntrinsicSize.Max),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = name,
            modifier = Modifier
                .wrapContentWidth()
                .alpha(if (selected) 1f else 0.6f)
                .clickable(onClick = onClick),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        )
        // The divider is drawn for every tab and made transparent when the tab is not selected, so
        // selected and unselected tabs keep the same height.
        HorizontalDivider(
            modifier = Modifier
                .wrapContentWidth()
                .clip(RoundedCornerShape(20.dp))
                .padding(top = 16.dp),
            thickness = 2.dp,
            color = if (selected) {
                MozzartAppTheme.colors.highlighted
            } else {
                Color.Transparent
            }
        )
    }
}

/**
 * The screen entry point. It forwards the same ViewModel and deep-link values to whichever layout
 * countryId picks.
 */
@Composable
fun LiveCasinoScreen(
    liveCasinoViewModel: LiveCasinoViewModel,
    gameId: String?,
    platform: String?,
    openBannerLink: () -> Unit) {

    val viewState = liveCasinoViewModel.liveCasinoViewState.collectAsStateWithLifecycle()
    // Only a countryId equal to 41 uses LiveCasinoContentGermania, which takes no banner callback.
    // Every other value, including the initial state's, uses LiveCasinoContent.
    if (viewState.value.countryId == 41) {
        LiveCasinoContentGermania(
            liveCasinoViewModel = liveCasinoViewModel,
            gameId = gameId,
            platform = platform
        )
    } else {
        LiveCasinoContent(
            liveCasinoViewModel = liveCasinoViewModel,
            gameId = gameId,
            platform = platform,
            openBannerLink = openBannerLink
        )
    }
}
