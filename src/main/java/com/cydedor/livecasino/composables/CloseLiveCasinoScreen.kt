/*
 * Builds a close-game dialog that asks the user to quit or keep playing, with a horizontally
 * scrolling row of other live casino games to launch instead. CloseLiveCasinoScreen calls
 * loadGames once and shows CasinoGamesRow whenever the view state carries a games list.
 * CasinoGamesRow owns a LazyListState and a targetIndex that both arrow taps and manual scrolls
 * write. Each card, drawn by LiveCasinoGameRounded, reads that same list state through
 * normalizedItemPosition, so it shrinks and fades as it moves away from the viewport centre. Taps
 * on a card, the quit text and the close controls only forward to callbacks supplied by the
 * caller.
 */
package com.cydedor.livecasino.composables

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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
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
import com.cydedor.data.repository.liveCasino.data.LiveCasinoGameData
import com.cydedor.livecasino.LiveCasinoGameViewState

import kotlin.math.abs

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Shows the games in a snapping LazyRow between two arrow icons. Navigation works by writing
 * targetIndex, which the effects below turn into an animated scroll and new arrow alphas. Nothing
 * is drawn for an empty list, though the state and effects are still created.
 */
@Composable
fun CasinoGamesRow(games: List<LiveCasinoGameData>, playGame: (gameId: String, platform: String, tableName: String) -> Unit) {
    val lazyListState = rememberLazyListState()

    val coroutineScope = rememberCoroutineScope()
    // Starts dimmed because the row begins at index 0, where nothing lies to the left.
    val leftArrowAlpha = remember { mutableFloatStateOf(0.3f) }
    val rightArrowAlpha = remember { mutableFloatStateOf(1f) }
    // Index the row should scroll to, shared by the arrow click handlers, the scroll listener and
    // the effect that animates to it.
    val targetIndex = remember { mutableIntStateOf(0) }


    // Reruns whenever targetIndex changes, from an arrow tap or from the scroll listener below. It
    // scrolls to that index unless the list is already scrolling, and recomputes both arrow alphas. A full alpha of 1f marks an arrow
    // that can still move. 0.3f marks an end.
    LaunchedEffect(key1 = targetIndex.intValue) {
        if (!lazyListState.isScrollInProgress) {
            coroutineScope.launch {
                lazyListState.animateScrollToItem(targetIndex.intValue)
            }
        }

        leftArrowAlpha.floatValue = if (targetIndex.intValue > 0) 1f else 0.3f
        // The right arrow stays lit while targetIndex is below games.size minus the last visible
        // slot index. Example: 10 games with 4 visible items give lastIndex 3, so the arrow stays
        // full until targetIndex reaches 7.
        rightArrowAlpha.floatValue =
            if (targetIndex.intValue < games.size - lazyListState.layoutInfo.visibleItemsInfo.lastIndex) 1f else 0.3f
    }

    // Keeps targetIndex in step with swipes and flings, so the arrows reflect manual scrolling
    // too. While the list is scrolling, the effect above only refreshes the arrows and does not
    // start a scroll of its own.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .collectLatest {
                targetIndex.intValue = it
            }
    }


    if (games.isNotEmpty()) {
        // Makes flings settle on an item boundary rather than stopping partway between items.
        val snapFlingBehavior = rememberSnapFlingBehavior(lazyListState)
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Both arrows use the left-arrow drawable, and this one is drawn unrotated.
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .alpha(leftArrowAlpha.floatValue)
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp, end = 8.dp)
                    .clickable {
                        // The guard keeps targetIndex from going negative, so extra taps at the
                        // start do nothing.
                        if (targetIndex.intValue > 0) {
                            targetIndex.intValue--
                        }
                    },
                tint = Color.Unspecified
            )
            LazyRow(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center),
                state = lazyListState,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 12.dp),
                flingBehavior = snapFlingBehavior
            ) {

                // Since count equals games.size, index % games.size is just index, so each item's
                // key equals its position. LiveCasinoGameRounded relies on this, because
                // normalizedItemPosition looks items up by key using that same index.
                items(
                    count = games.size,
                    key = { index ->
                        index % games.size
                    },
                    contentType = {
                        "game_rounded"
                    }) {
                    val actualIndex = it % games.size
                    // The card's three callback arguments are passed straight through to playGame
                    // in the same order.
                    LiveCasinoGameRounded(actualIndex, lazyListState, games[actualIndex]) { mobileId, platformCode, gameId ->
                        playGame(mobileId, platformCode, gameId)
                    }
                }
            }
            // A mirrored copy of the left arrow, which the 180 degree rotation turns to point
            // right.
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .alpha(rightArrowAlpha.floatValue)
                    .align(Alignment.CenterEnd)
                    .padding(start = 8.dp, end = 16.dp)
                    .rotate(180f)
                    .clickable {
                        // Uses the same bound as the right arrow alpha, so a dimmed arrow also
                        // ignores taps. The visible count is read from the current layout at tap
                        // time.
                        if (targetIndex.intValue < games.size - lazyListState.layoutInfo.visibleItemsInfo.lastIndex) {
                            targetIndex.intValue++
                        }
                    },
                tint = Color.Unspecified
            )
        }


    }
}


/**
 * Full-screen dialog content: a bordered card with a header, explanatory texts, the optional games
 * row and the quit and continue actions. The close icon and the continue text both call
 * onCloseClick, while only the quit text calls onQuitGameClick.
 */
@Composable
fun CloseLiveCasinoScreen(
    casinoGameState: LiveCasinoGameViewState,
    loadGames: () -> Unit,
    onCloseClick: () -> Unit,
    onQuitGameClick: () -> Unit,
    playGame: (gameId: String, platform: String, tableName: String) -> Unit

) {
    // The constant key makes loadGames run once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(key1 = true) {
        loadGames()
    }

    // Back presses are swallowed while this screen is shown
    BackHandler(enabled = true, onBack = {

    })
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
        // weight(1f) lets the card take the remaining height of the outer column, and
        // verticalScroll keeps its content reachable when it does not fit.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 48.dp)
                .background(
                    color = MozzartAppTheme.colors.secondary,
                    shape = RoundedCornerShape(20.dp)
                )
                .border(1.dp, MozzartAppTheme.colors.primary, RoundedCornerShape(20.dp))
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header row is 56dp tall with 16dp padding on every side, which leaves 24dp for
            // the title and the close icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Taking the remaining width pushes the close icon to the end of the row.
                Text(
                    text = stringResource(StringResources.close_game_header),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 17.sp
                )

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

            // Drawn as a 1dp divider line. The background comes after the bottom padding and the
            // height, so it fills only the 1dp area and leaves a 32dp gap beneath.
            Spacer(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.primary)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(StringResources.close_game_title),
                    textAlign = TextAlign.Center,
                    color = Color.White,
                    modifier = Modifier.fillMaxWidth(),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(600),
                    fontSize = 13.sp
                )

                Text(
                    text = stringResource(StringResources.close_game_description),
                    textAlign = TextAlign.Center,
                    color = Color.White,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .alpha(0.6f),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(400),
                    fontSize = 12.sp
                )

                // The row appears only when games is non-null, and an empty list still shows
                // nothing because CasinoGamesRow draws nothing then.
                casinoGameState.games?.let { CasinoGamesRow(it, playGame) }

                // Because clickable sits before the vertical padding, the whole padded pill is
                // tappable.
                Text(
                    text = stringResource(StringResources.close_game_quite),
                    textAlign = TextAlign.Center,
                    color = MozzartAppTheme.colors.secondaryHighlightedText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.primary, RoundedCornerShape(100.dp))
                        .clickable {
                            onQuitGameClick()
                        }
                        .padding(vertical = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(400),
                    fontSize = 16.sp
                )
                // Here padding comes before clickable, so only the text area inside the 20dp
                // padding reacts to taps.
                Text(
                    text = stringResource(StringResources.close_game_continue),
                    textAlign = TextAlign.Center,
                    color = Color.White,
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .fillMaxWidth()
                        .alpha(0.6f)
                        .clickable {
                            onCloseClick()
                        },
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(400),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Draws one game card whose scale, alpha and horizontal shift follow its distance from the row
 * centre. index must match the item's LazyRow key, since that is what normalizedItemPosition
 * searches for.
 */
@Composable
fun LiveCasinoGameRounded(
    index: Int,
    state: LazyListState,
    game: LiveCasinoGameData,
    playGame: (gameId: String, platform: String, tableName: String) -> Unit
) {
    Column(modifier = Modifier
        .height(IntrinsicSize.Max)
        .graphicsLayer {
            // Read inside graphicsLayer, so scrolling updates only the layer properties instead of
            // recomposing the card. An item missing from the visible list yields 0 and is drawn at
            // full size.
            val pageOffset = state.layoutInfo.normalizedItemPosition(index)
            // Shrinks and fades by a quarter per unit of offset: offset 0 gives 1, offset 1 gives
            // 0.75 and offset -0.5 gives 0.875.
            val scaleFactor = 1 - 0.25f * abs(pageOffset)
            // Computed the same way as scaleFactor, so the X and Y scales stay equal.
            val scaleFactor2 = 1 - 0.25f * abs(pageOffset)

            scaleX = scaleFactor
            scaleY = scaleFactor2
            // Pulls scaled cards back toward the centre, opposite to the sign of the offset. At
            // offset 1 the scale is 0.75, so the shift is -1 × 0.25 × 2 × 100 = -50 pixels.
            // 100.dp.value is the bare number 100 and is not converted to pixels.
            translationX = -pageOffset * (1f - scaleFactor2) * 2f * 100.dp.value
            alpha = scaleFactor
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Width is fixed at 100dp, and FillWidth scales the image height to keep its aspect ratio.
        AsyncImage(model = game.img,
            null,
            modifier = Modifier
                .width(100.dp)
                .clickable {
                    val gameId = game.parameters?.gameId
                    val platform = game.parameters?.platform
                    val tableName = game.tableDisplayName
                    // If the game lacks an id, a platform or a table name, the tap does nothing.
                    if (gameId != null && platform != null && tableName != null) {
                        playGame(gameId, platform, tableName)
                    }
                },
            contentScale = ContentScale.FillWidth)
        // Shifted up 4dp and drawn after the image, so the shadow overlaps the image's bottom 4dp.
        Image(
            painter = painterResource(DrawableResources.drw_shadow),
            contentDescription = null,
            modifier = Modifier
                .width(100.dp)
                .offset(y = (-4).dp)
        )
    }
}

/**
 * Returns how far a visible item sits from the centred position, in units of the distance from the
 * viewport start to that position, where 0 means centred. itemCenterPosition is the offset an item
 * of this size would have when centred. Example: a viewport from 0 to 400 and an item size of 100
 * give 150, so an item at offset 300 yields (300 - 150) / 150 = 1 and one at offset 0 yields -1.
 * Items not found by key return 0f.
 */
fun LazyListLayoutInfo.normalizedItemPosition(key: Any): Float =

    visibleItemsInfo.find { it.key == key }?.let { item ->
        val itemCenterPosition =
            (viewportStartOffset + viewportEndOffset - item.size) / 2f
        (item.offset - itemCenterPosition) / itemCenterPosition.toFloat()
    } ?: 0f
