/*
 * Builds a card that offers a quit action, a continue action and a carousel of games to launch,
 * and swallows back presses while it is shown. The screen triggers loading once and shows the
 * carousel only when the view state holds a game list. The carousel's lazy row gets its items from
 * renderRow, and FastCasinoGameRounded draws each one, scaled, faded and shifted by
 * normalizedItemPosition. The arrows and swipes share a single target index: the arrows write it,
 * an effect jumps to it, and a collector writes the first visible index back. Tapping a game
 * forwards its id, platform, name and image to playGame.
 */
package com.cydedor.fastcasino.views

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.fastCasino.data.FastCasinoGameData
import com.cydedor.fastcasino.viewModel.FastCasinoGameViewState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

/**
 * Adds one item per game. Each item's key is its position, because index % games.size equals index
 * below games.size. FastCasinoGameRounded looks items up by that same key, so any other key would
 * leave every tile unscaled. An empty list adds no items, so the modulo never runs.
 */
private fun renderRow(
    games: List<FastCasinoGameData>,
    lazyListState: LazyListState,
    playGame: (mobileId: String, platformCode: String, gameName: String, gameImage: String) -> Unit,
    lazyListScope: LazyListScope
) {
    // One constant content type lets the row reuse compositions between any of its items.
    lazyListScope.items(games.size,
        key = { index ->
            index % games.size
        },
        contentType = {
            "game_rounded"
        }) { index ->
        val i = index % games.size
        val data = games[i]
        FastCasinoGameRounded(
            i, lazyListState, data,
            playGame =
            {
                    mobileId, platformCode, gameName, gameImage ->
                playGame.invoke(mobileId, platformCode, gameName, gameImage)
            }
        )
    }
}

/**
 * The close icon and the bottom continue text both call onCloseClick, and only the pill button
 * calls onQuitGameClick.
 */
@Composable
fun CloseFastCasinoScreen(
    fastCasinoGameState: FastCasinoGameViewState,
    loadGames: () -> Unit,
    onCloseClick: () -> Unit,
    onQuitGameClick: () -> Unit,
    playGame: (
        mobileId: String,
        platformCode: String,
        gameName: String,
        gameImage: String
    ) -> Unit,
) {
    // The key is constant, so loadGames runs once when the screen enters composition and not on
    // recomposition.
    LaunchedEffect(true) {
        loadGames()
    }

    // Swallow back presses while this screen is shown
    BackHandler(true) {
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
        // Padding comes before background and border, so the 24dp and 48dp margins stay outside
        // the rounded card. weight(1f, false) caps the card at the remaining height without
        // stretching it, and the scroll handles content taller than that cap.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 48.dp)
                .background(
                    color = MozzartAppTheme.colors.secondary,
                    shape = RoundedCornerShape(20.dp)
                )
                .border(
                    width = 1.dp,
                    color = MozzartAppTheme.colors.primary,
                    shape = RoundedCornerShape(20.dp),
                )
                .verticalScroll(rememberScrollState())
                .weight(1f, false),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title's weight of 1f pushes the close icon to the right end of the row.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(StringResources.close_game_header),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.weight(1f),
                )
                // Padding comes before size and clickable, so only the 12dp icon area responds to
                // taps.
                Image(
                    painter = painterResource(DrawableResources.ic_close_white),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .padding(4.dp)
                        .size(12.dp)
                        .clickable {
                            onCloseClick()
                        }
                )
            }

            // Padding comes before height and background, so the row is 33dp tall but only its top
            // 1dp is filled. This draws a divider with a 32dp gap below it.
            Spacer(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.primary)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(StringResources.close_game_title),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center
                )
                Text(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp).alpha(0.6f),
                    textAlign = TextAlign.Center,
                    text = stringResource(StringResources.close_game_description),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(400),
                )
                // A null list hides the carousel. An empty list still composes FastCasinoGamesRow,
                // which then draws nothing.
                fastCasinoGameState.allGames?.let {
                    FastCasinoGamesRow(
                        playGame = playGame,
                        games = it
                    )
                }
                // clickable sits before padding, so the whole padded pill is the touch target.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = MozzartAppTheme.colors.primary,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .clickable {
                            onQuitGameClick()
                        }
                        .padding(vertical = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(400),
                    fontSize = 16.sp,
                    text = stringResource(StringResources.close_game_quite),
                    textAlign = TextAlign.Center,
                    color = MozzartAppTheme.colors.secondaryHighlightedText
                )
                // Here padding precedes clickable, so the 20dp above and below the text do not
                // respond to taps.
                Text(
                    modifier = Modifier.padding(vertical = 20.dp).fillMaxWidth().alpha(0.6f).clickable {
                        onCloseClick()
                    },
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(400),
                    fontSize = 12.sp,
                    text = stringResource(StringResources.close_game_continue),
                    textAlign = TextAlign.Center,
                    color = Color.White
                )
            }
        }
    }
}

/**
 * Draws one 100dp tile with a shadow under it. index must equal the item's lazy-list key, since it
 * is matched against visible keys. A tile whose key is not found is drawn at full size and
 * opacity.
 */
@Composable
fun FastCasinoGameRounded(
    index: Int,
    state: LazyListState,
    game: FastCasinoGameData,
    playGame: (mobileId: String, platformCode: String, gameName: String, gameImage: String) -> Unit
) {
    val offset = 100.dp
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .graphicsLayer {
                // Reading layoutInfo inside the layer lambda means scrolling re-runs only this
                // block, not the composable.
                val normalizedItemPosition = state.layoutInfo.normalizedItemPosition(index)
                // Scale and fraction are equal: 1 at the centre and 0.75 at position ±1. A tile
                // partly outside the viewport, at -1.2, gets 0.7.
                val scale =
                    1f - normalizedItemPosition.absoluteValue * 0.25f
                val fraction =
                    1f - normalizedItemPosition.absoluteValue * 0.25f
                scaleX = scale
                scaleY = fraction
                alpha = fraction
                // 100.dp.value is the plain number 100f, applied as pixels. At position 1 the
                // shift is -1 * 0.25 * 2 * 100 = -50, and at -1 it is +50, so edge tiles are
                // pulled toward the centre.
                translationX = -normalizedItemPosition * (1f - fraction) * 2f * 100.dp.value
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(
            model = game.img,
            contentDescription = null,
            modifier = Modifier
                .width(offset).clickable {
                    val mobileId = game.parameters?.id
                    val platformCode = game.parameters?.platform
                    val gameImage = game.img
                    // A tap does nothing unless id, platform and image are all non-null.
                    if (mobileId != null && platformCode != null && gameImage != null) {
                        playGame(
                            mobileId,
                            platformCode,
                            game.name,
                            gameImage
                        )
                    }
                },
            contentScale = ContentScale.FillWidth
        )
        // The shadow is lifted 4dp so it overlaps the bottom of the image.
        Image(
            painter = painterResource(DrawableResources.drw_shadow),
            contentDescription = null,
            modifier = Modifier
                .width(offset)
                .offset(y = (-4).dp)
        )
    }
}

@Composable
fun FastCasinoGamesRow(
    games: List<FastCasinoGameData>,
    playGame: (mobileId: String, platformCode: String, gameName: String, gameImage: String) -> Unit
) {
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // An opacity of 0.3 marks an arrow with nowhere to go. The left arrow starts dimmed because
    // the row starts at index 0.
    val leftOpacity = remember { mutableFloatStateOf(0.3f) }
    val rightOpacity = remember { mutableFloatStateOf(1f) }
    val targetIndex = remember { mutableIntStateOf(0) }

    // Restarts on every targetIndex change, whether from the arrows or from the scroll collector
    // below. While a swipe or fling is running no scroll is started, so it is not cancelled.
    LaunchedEffect(targetIndex.intValue) {
        // scrollToItem jumps without animation. It runs in the composable's scope, so a restart of
        // this effect does not cancel a jump already launched.
        if (!lazyListState.isScrollInProgress) scope.launch {
            lazyListState.scrollToItem(targetIndex.intValue)
        }
        leftOpacity.value = if (targetIndex.intValue > 0) 1f else 0.3f
        // Take 10 games with 3 visible: lastIndex is 2, so the right arrow stays bright up to
        // index 7. Before the first layout lastIndex is -1, and the limit becomes games.size + 1.
        rightOpacity.value =
            if (targetIndex.intValue < games.size - lazyListState.layoutInfo.visibleItemsInfo.lastIndex) 1f else 0.3f
    }

    // Runs once, since the state is remembered. Every change of the first visible index, from a
    // swipe, fling or jump, lands in targetIndex. Writing an unchanged value does not restart the
    // effect above.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.firstVisibleItemIndex }.collectLatest { newIndex ->
            targetIndex.intValue = newIndex
        }
    }
    // The effects above run even for an empty list, but nothing is drawn for it.
    if (games.isNotEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The Box overlays the arrows on the row's ends. Padding precedes clickable, so only
            // the icon takes taps.
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .alpha(leftOpacity.value)
                    .align(Alignment.CenterStart)
                    .padding(start = (16.dp), end = 8.dp)
                    .clickable {
                        // Stops at 0. The change to targetIndex triggers the jump in the first
                        // effect.
                        if (targetIndex.intValue > 0) {
                            targetIndex.intValue = (targetIndex.intValue - 1)
                        }
                    },
                tint = Color.Unspecified
            )
            // The snapping fling settles with an item aligned rather than at an arbitrary offset.
            LazyRow(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 12.dp),
                state = lazyListState,
                flingBehavior = rememberSnapFlingBehavior(lazyListState)
            ) {
                renderRow(
                    games = games,
                    lazyListState = lazyListState,
                    playGame,
                    lazyListScope = this
                )
            }
            // The right arrow is the left arrow drawable rotated 180 degrees.
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .alpha(rightOpacity.value)
                    .align(Alignment.CenterEnd)
                    .padding(start = (8.dp), end = 16.dp)
                    .rotate(180f)
                    .clickable {
                        // Uses the same limit as rightOpacity, but reads the layout at tap time.
                        if (targetIndex.intValue < games.size - lazyListState.layoutInfo.visibleItemsInfo.lastIndex) {
                            targetIndex.intValue = (targetIndex.intValue + 1)
                        }
                    },
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Returns 0 for a centred item, negative values left of centre and positive values right of it.
 * Items that are not visible give 0f.
 */
fun LazyListLayoutInfo.normalizedItemPosition(key: Any): Float =
    visibleItemsInfo.find {
        it.key == key
    }?.let {
        // center is the offset at which an item of this size would sit exactly centred. For a
        // viewport from 0 to 600 and a size of 100, center is 250: offset 250 gives 0, offset 0
        // gives -1 and offset 500 gives 1.
        val center = (viewportEndOffset + viewportStartOffset - it.size) / 2f
        (it.offset - center) / center
    } ?: 0f
