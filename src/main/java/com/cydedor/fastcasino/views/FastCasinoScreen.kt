/*
 * Builds the fast casino lobby, plus a separate view for an empty search result. FastCasinoScreen
 * reads one view state from FastCasinoViewModel and draws a banner slider, a search button, a
 * full-width row of featured popular games and a three-column grid of all games. Tapping any game
 * passes its id, platform, name and image to alignParameters, then sets showOpeningScreen, which
 * blurs the whole column. A set genericMessage is shown as a snackbar and cleared once it ends,
 * and the search button only sets showSearchScreen in the view model.
 */
package com.cydedor.fastcasino.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.BannerSlider
import com.cydedor.fastcasino.viewModel.FastCasinoViewModel
import kotlinx.coroutines.launch

/**
 * Centres an icon and two lines of text in the available space, with the search text inserted as
 * the format argument of no_results.
 */
@Composable
fun FastCasinoEmptyScreen(
    text: String
) {
    // The bottom padding shrinks the area being centred, so the content sits 30dp above the true
    // middle of the screen.
    Column(
        Modifier
            .fillMaxSize()
            .padding(bottom = 60.dp)
            , Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        // Padding placed after size falls inside the 68dp box, which leaves 44dp of height for the
        // painter and the 24dp gap below it.
        Icon(
            painter = painterResource(DrawableResources.ic_offer_search_icon),
            contentDescription = null,
            modifier = Modifier
                .size(68.dp)
                .padding(bottom = 24.dp),
            tint = MozzartAppTheme.colors.lightText
        )
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
            text = stringResource(
                StringResources.no_results,
                text
            ),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            color = Color.White,
            textAlign = TextAlign.Center
        )
        // Padding placed after align adds 8dp on every side around the subtitle, and the 0.6 alpha
        // makes it dimmer than the title.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
                .padding(8.dp),
            text = stringResource(StringResources.no_results_subtitle),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            color = Color.White.copy(alpha = 0.6f),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun FastCasinoScreen(
    fastCasinoViewModel: FastCasinoViewModel,
    snackbarHostState: SnackbarHostState,
    onBannerClick: () -> Unit,
) {


    // Collection stops while the lifecycle is below STARTED and resumes with the latest state.
    val state by fastCasinoViewModel.fastCasinoViewState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // The blur covers everything in the column below while the opening screen is shown; Compose
    // applies it only on Android 12 and newer.
    var modifier: Modifier = Modifier
    if(state.showOpeningScreen) {
        modifier =  Modifier.blur(120.dp)
    }

    // genericMessage holds a string resource id, which is resolved here during composition.
    state.genericMessage?.let {
        val message = stringResource(it)
        // Keyed on the resolved text, so a message with the same text that stays set does not
        // relaunch the effect. The snackbar runs in the remembered screen scope rather than the
        // effect's own, so it keeps running if genericMessage becomes null and this effect leaves
        // composition.
        LaunchedEffect(message) {
            scope.launch {
                // Both results clear the message, so a later message with the same text can show
                // again.
                when (snackbarHostState.showSnackbar(message)) {
                    SnackbarResult.Dismissed -> fastCasinoViewModel.clearGenericMessage()
                    SnackbarResult.ActionPerformed -> fastCasinoViewModel.clearGenericMessage()
                }
            }
        }
    }
    Column(
        modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {

        // Read inside the column so the effect below can hide the keyboard.
        val controller = LocalSoftwareKeyboardController.current

        // The click callback gets no banner, so every banner triggers the same onBannerClick.
        BannerSlider(
            Modifier,
            state.banners,
            { onBannerClick() }
        )

        FastCasinoSearchButton(
            Modifier
                .fillMaxWidth(),
            onClick = { fastCasinoViewModel.setShowSearchScreen(true) }
        )
        // Runs when this screen enters composition and whenever the search screen closes, so the
        // keyboard left open by the search screen is closed but not while typing in search; the
        // controller is null when no keyboard is available.
        LaunchedEffect(controller, state.showSearchScreen) {
            if (!state.showSearchScreen) controller?.hide()
        }

        // Popular games take the first full-width line, and all games fill the three fixed columns
        // below it.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // maxLineSpan is 3 here, so the horizontal row takes a whole grid line by itself.
            item(span = { GridItemSpan(maxLineSpan) }) {
                LazyRow(horizontalArrangement = Arrangement.Start) {
                    // When popularGames is null the row is composed with no items.
                    state.popularGames?.let { popularGames ->
                        items(
                            count = popularGames.size,
                            contentType = { null },
                            itemContent = { index: Int ->
                                val item = popularGames[index]
                                FastCasinoGameItem(
                                    modifier = Modifier.padding(bottom = 16.dp),
                                    isFeatured = true,
                                    showName = false,
                                    game = item,
                                    playGame = {
                                        fastCasinoViewModel.alignParameters(
                                            item.parameters?.id,
                                            item.parameters?.platform,
                                            item.name,
                                            item.img)
                                        fastCasinoViewModel.setShowOpeningScreen(true)
                                    },
                                )
                            }
                        )
                    }
                }
            }
            // Each game takes one cell, so seven games fill two full lines and leave one game
            // alone on the third. A tap calls alignParameters before setShowOpeningScreen(true),
            // so the view model holds the chosen game before the opening screen is shown.
            state.allGames?.let {
                items(
                    count = it.size,
                    contentType = { null },
                    itemContent = { index: Int ->
                        val item = it[index]
                        FastCasinoGameItem(
                            game = item,
                            playGame = {
                                fastCasinoViewModel.alignParameters(
                                    item.parameters?.id,
                                    item.parameters?.platform,
                                    item.name,
                                    item.img)
                                fastCasinoViewModel.setShowOpeningScreen(true)
                            },
                        )
                    }
                )
            }


        }

    }
}
