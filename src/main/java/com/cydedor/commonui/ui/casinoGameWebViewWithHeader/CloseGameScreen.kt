/*
 * Renders a dialog-like screen shown when leaving a casino game: it asks the player to confirm
 * quitting and offers a horizontally scrolling row of recommended games. CloseCasinoScreen
 * requests the recommended games once, reads them from CasinoGameWithHeaderViewState and hands
 * them to CasinoGamesRow. That row lays out each game as a CasinoGameRoundedBackground tile. A tap
 * on a tile travels back up through the shared playGame callback as mobile id, provider platform
 * code and game id strings. Closing, continuing and quitting are reported through the caller's
 * callbacks, and the screen holds only scroll positions and arrow alpha values itself.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.casino.data.CasinoGame

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Draws one game tile: the game's image, a shadow under it and, optionally, its name, with the
 * whole tile clickable. Null fields are turned into empty strings before playGame is called, so
 * the callback always receives three non-null strings; for example, a game with no provider yields
 * provider "".
 */
@Composable
fun CasinoGameRoundedBackground(
    modifier: Modifier,
    casinoGame: CasinoGame,
    playGame: (mobileId: String, provider: String, gameId: String) -> Unit,
    showName: Boolean = true
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(MozzartAppTheme.colors.secondary)
            .padding(vertical = 8.dp)
            .clickable {
                playGame(
                    casinoGame.mobileId?:"",
                    casinoGame.provider?.platformCode?:"",
                    casinoGame.id.toString()
                )
            }
    ) {
        Column(
            modifier = Modifier
                .width(120.dp)
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = casinoGame.mobile_image,
                null,
                modifier = Modifier.size(100.dp)
            )
            // The shadow and the name are shifted up 4dp so they overlap the bottom of the 100dp
            // image instead of leaving a gap under it.
            Image(
                painter = painterResource(id = DrawableResources.drw_shadow),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = (-4).dp)
            )
            if (showName) {
                // Font padding is turned off and maxLines is 1 with an ellipsis, so a long name
                // stays on a single tight line under the image.
                Text(
                    text = casinoGame.gameName.orEmpty(),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTextStyle.current.merge(
                        TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    ),
                    modifier = Modifier.offset(y = (-4).dp).padding(horizontal = 8.dp)
                )
            }
        }
    }
}


/**
 * Shows games in a LazyRow between left and right arrow icons and emits nothing when the list is
 * empty. Both the arrows and the user's swipes write to targetIndex. An effect keyed on it scrolls
 * the list to that index and recomputes the arrow alphas.
 */
@Composable
fun CasinoGamesRow(
    games: List<CasinoGame>,
    playGame: (mobileId: String, provider: String, gameId: String) -> Unit
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Despite the names, these hold alpha values: 1f shows an arrow as active and 0.3f as dimmed.
    // The left arrow starts dimmed because the row starts at index 0.
    val isPreviousEnabled = remember { mutableFloatStateOf(0.3f) }
    val isNextEnabled = remember { mutableFloatStateOf(1f) }

    val targetIndex = remember { mutableIntStateOf(0) }

    val itemCount = games.size

    // Reruns whenever targetIndex changes. The scroll is skipped while a scroll is already in
    // progress, which is the case when the change came from the user's own swipe through the
    // collector below.
    LaunchedEffect(targetIndex.intValue) {
        if (!listState.isScrollInProgress) coroutineScope.launch {
            listState.scrollToItem(targetIndex.intValue)
        }
        isPreviousEnabled.floatValue = if (targetIndex.intValue > 0) 1f else 0.3f
        // Next stays active while targetIndex is below itemCount minus the last index of the
        // visible items. Example: 10 games with 4 visible gives lastIndex 3, so next is active for
        // targets 0 through 6 and dims at 7. The visible items are read as this runs, before the
        // launched scroll has finished.
        isNextEnabled.floatValue = if (targetIndex.intValue < itemCount - listState.layoutInfo.visibleItemsInfo.lastIndex) 1f else 0.3f
    }

    // Mirrors the list's first visible item into targetIndex, so manual swipes also update the
    // arrow state; collectLatest drops stale indices while the user keeps scrolling.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collectLatest { index ->
                targetIndex.intValue = index
            }
    }

    if (games.isNotEmpty()) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
        ) {
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_left),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .wrapContentSize()
                    .alpha(isPreviousEnabled.floatValue)
                    .align(Alignment.CenterStart)
                    .padding(start = 24.dp, end = 16.dp)
                    .clickable {
                        // Decrements only above 0, so a tap at the start changes nothing and the
                        // effect does not rerun.
                        if (targetIndex.intValue > 0) {
                            targetIndex.intValue -= 1
                        }
                    }
            )

            LazyRow(
                state = listState,
                modifier = Modifier
                    .padding(start = 48.dp, end = 48.dp)
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.CenterVertically,
                contentPadding = PaddingValues(horizontal = 0.dp)
            ) {
                // Each item is keyed by its game's hashCode, and all items share one contentType,
                // so Compose can reuse item layouts between tiles.
                items(
                    count = games.size,
                    key = { index -> games[index].hashCode() },
                    contentType = { "game_rounded_background" }
                ) { index ->
                    val game = games[index]
                    CasinoGameRoundedBackground(
                        casinoGame = game,
                        playGame = remember(playGame) { { mobileId, provider, gameId -> playGame(mobileId, provider, gameId) } },
                        showName = false,
                        modifier = Modifier
                            .size(70.dp)
                            .padding(horizontal = 2.dp)
                    )
                }
            }

            // The same left-arrow drawable is rotated 180 degrees to point right.
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_left),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .wrapContentSize()
                    .alpha(isNextEnabled.floatValue)
                    .align(Alignment.CenterEnd)
                    .padding(start = 16.dp, end = 24.dp)
                    .rotate(180f)
                    .clickable {
                        // Uses the same bound as the alpha computation in the effect, evaluated
                        // against the items visible at tap time.
                        if (targetIndex.intValue < itemCount - listState.layoutInfo.visibleItemsInfo.lastIndex) {
                            targetIndex.intValue += 1
                        }
                    }
            )
        }
    }
}

/**
 * Loads the recommended games once on entry and reports close, quit and game picks only through
 * the given callbacks.
 */
@Composable
fun CloseCasinoScreen(
    casinoGameState: CasinoGameWithHeaderViewState,
    loadRecommendedGames: () -> Unit,
    onCloseClick: () -> Unit,
    onQuitGameClick: () -> Unit,
    playGame: (mobileId: String, provider: String, gameId: String) -> Unit
) {
    // The constant key makes this run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = true) {
        loadRecommendedGames()
    }
    // Back presses are swallowed while this screen is shown
    BackHandler (true) {

    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(20.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f, false) lets the card grow with its content but never past the space left in
        // the outer column; when the content is taller, verticalScroll lets it scroll inside the
        // card.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 48.dp)
                .background(
                    MozzartAppTheme.colors.secondary,
                    shape = RoundedCornerShape(20.dp)
                )
                .border(
                    width = 1.dp, color = MozzartAppTheme.colors.primary,
                    shape = RoundedCornerShape(20.dp)
                )
                .verticalScroll(rememberScrollState())
                .weight(1f, false),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes the title take all the width the close icon does not use, which
                // pushes the icon to the end of the row.
                Text(
                    text = stringResource(StringResources.close_game_header),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.weight(1f)
                )
                Image(
                    painter = painterResource(DrawableResources.ic_close_white),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .padding(4.dp)
                        .size(12.dp)
                        .clickable { onCloseClick() }
                )
            }

            // Acts as a 1dp divider: padding comes before height and background, so the line is
            // painted only in the 1dp strip and the 32dp below it stays empty.
            Spacer(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.primary)
            )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                Text(
                    text = stringResource(StringResources.close_game_title),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )

                Text(
                    text = stringResource(StringResources.close_game_description),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .alpha(0.6f)
                )

                // The row appears only once recommendedGames is non-null; a non-null empty list
                // still shows nothing, because CasinoGamesRow draws only for a non-empty list.
                casinoGameState.recommendedGames?.let {
                    CasinoGamesRow(
                        games = it,
                        playGame = playGame
                    )
                }

                // clickable sits before the inner vertical padding, so the whole 20dp-padded pill
                // is the tap target for quitting.
                Text(
                    text = stringResource(StringResources.close_game_quite),
                    color = MozzartAppTheme.colors.secondaryHighlightedText,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                        .background(
                            color = MozzartAppTheme.colors.primary,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .clickable { onQuitGameClick() }
                        .padding(vertical = 20.dp)
                        .align(Alignment.CenterHorizontally)
                )

                // Continuing calls onCloseClick, the same callback as the close icon. Here
                // clickable is applied after the padding, so only the text area inside the 20dp
                // vertical padding reacts to taps.
                Text(
                    text = stringResource(StringResources.close_game_continue),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .fillMaxWidth()
                        .alpha(0.6f)
                        .clickable { onCloseClick() }
                )
            }
        }
    }
}
