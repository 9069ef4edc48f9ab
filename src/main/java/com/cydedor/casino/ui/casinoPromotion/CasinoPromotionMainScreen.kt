/*
 * Draws a full-screen promotion page whose state all comes from the caller: a scratch card, an
 * endlessly scrolling carousel of promotion days, and a rules link. The caller passes in
 * `scratched` and `selectedDay` and gets user actions back through the lambdas, so the screen
 * holds no promotion state of its own. On first composition it asks the caller to select today. It
 * then centers the carousel on `selectedDay` once the row has a measured width. A tapped day is
 * scrolled to the center before the caller is told which day index was chosen.
 */
package com.cydedor.casino.ui.casinoPromotion

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.casino.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.launch

/**
 * Takes `selectedDay` as an index into `casinoPromotionDays`, not as a calendar day. Every
 * callback is invoked from a click handler or an effect and never during composition.
 */
@Composable
fun CasinoPromotionMainScreen(
    scratched: Boolean,
    scratch: () -> Unit,
    check: () -> Unit,
    setSelectedPromotionDay: (Int) -> Unit,
    selectedDay: Int,
    navigateToSinglePromotion: () -> Unit,
    selectToday: () -> Unit
) {

    // The `Unit` key runs this once when the screen enters composition. Recompositions caused by a
    // new `selectedDay` do not call `selectToday` again.
    LaunchedEffect(Unit) {
        selectToday()
    }

    Box (
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // The remote background is stretched with `FillBounds` to cover the whole screen behind
        // all other content, ignoring its aspect ratio.
        AsyncImage(
            model = "https://cdn.casino-promo.example/mobile/casino-promotion-background.png",
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // This top area takes 80% of the height, and the bottom column takes 60%, so the two
        // overlap by about 40% of the screen. The bottom column is declared later and is drawn on
        // top.
        Box(
            modifier = Modifier
                .fillMaxHeight(0.8f)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            Image(
                painter = painterResource(id = DrawableResources.ic_casino_promotion_girl),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
                contentScale = ContentScale.FillHeight
            )

            // `scratched` picks which tap target is shown. Before scratching, only the scratch
            // image responds and calls `scratch`. After scratching, the clover group calls
            // `check`.
            if(!scratched) {
                Image(
                    painter = painterResource(id = DrawableResources.ic_casino_promotion_scratch),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .align(Alignment.Center)
                        .fillMaxHeight(0.1f)
                        .clickable {
                            scratch()
                        },
                    contentScale = ContentScale.FillHeight
                )
            } else {
                // The whole column is the tap target, so tapping either the clover or the label
                // calls `check`.
                Column (
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center)
                        .clickable {
                            check()
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // `graphicsLayer` scales the drawing to 1.6 times, roughly 224dp, while layout
                    // still reserves 140dp. The clover therefore spills past its slot without
                    // moving its neighbours.
                    Image(
                        painter = painterResource(id = DrawableResources.ic_casino_promotion_clover),
                        contentDescription = null,
                        modifier = Modifier
                            .size(140.dp)
                            .graphicsLayer(
                                scaleX = 1.6f,
                                scaleY = 1.6f,
                                translationY = 10f
                            ),
                        contentScale = ContentScale.Fit
                    )

                    // The -50dp offset pulls the label up over the enlarged clover. Offset moves
                    // only where the text is drawn, so the column's measured height is unchanged.
                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .offset(y = (-50).dp),
                        text = stringResource(StringResources.check).uppercase(),
                        color = MozzartAppTheme.colors.secondaryHighlightedText,
                        textAlign = TextAlign.Center,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(resId = Font2.proximanova_regular)),
                        fontWeight = FontWeight(600),
                    )
                }
            }
        }

        Column (
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight(0.6f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
            )

            // Scale runs from 1 to 1.3 in 1000 ms and reverses, so one full pulse takes two
            // seconds. The animation restarts if this composable leaves composition and comes
            // back.
            val transition = rememberInfiniteTransition(label = "pulsing")
            val scale by transition.animateFloat(
                initialValue = 1f,
                targetValue = 1.3f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "scale"
            )

            Image(
                painter = painterResource(id = DrawableResources.ic_casino_promotion_numbers),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(0.8f)
                    .fillMaxHeight(0.3f)
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale
                    ),
                contentScale = ContentScale.FillBounds
            )


            // When the day list is empty, a fixed 80dp spacer takes the carousel's place. This
            // keeps the logo and rules link at the same height and avoids a modulo by zero below.
            if(casinoPromotionDays.isNotEmpty()) {

                // A very large item count with modulo indexing makes the day carousel endless
                val virtualItemCount = Int.MAX_VALUE
                // The row starts in the middle of the virtual range, at index 1073741823. This
                // leaves about a billion items on each side, so scrolling never reaches an end in
                // practice.
                val listState = rememberLazyListState(
                    initialFirstVisibleItemIndex = virtualItemCount / 2
                )
                // `derivedStateOf` turns the list's layout info into a state read here. The screen
                // recomposes once the row is measured, so `viewportWidth` goes from 0 to its real
                // value.
                val layoutInfo by remember {
                    derivedStateOf { listState.layoutInfo }
                }
                val viewportWidth = layoutInfo.viewportEndOffset

                val coroutineScope = rememberCoroutineScope()
                val density = LocalDensity.current
                val itemWidthDp = 80.dp
                // The centering maths uses the 80dp width of a selected item even for unselected
                // neighbours, which are 64dp.
                val itemWidthPx = with(density) { itemWidthDp.roundToPx() }
                // This is the distance from the viewport's start to the left edge of a centered
                // 80dp item. For example, with an 800px viewport and 80dp equal to 160px, it is
                // 400 - 80 = 320px. Scrolling to an item with offset -320 places it in the middle.
                val centerOffset = (viewportWidth/2) - itemWidthPx / 2
                // Keyed on width, this reruns whenever the viewport is resized. The width is 0
                // before the first layout, and the check skips that pass so no centering happens
                // against an unknown width. The target index is the middle of the range plus
                // `selectedDay`, for example 1073741826 for day 3.
                LaunchedEffect(viewportWidth) {
                    if(viewportWidth > 0) {
                        listState.animateScrollToItem(virtualItemCount / 2 + selectedDay, -centerOffset)
                    }
                }

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    LazyRow (
                        modifier = Modifier
                            .height(80.dp)
                            .fillMaxWidth(0.8f),
                        state = listState,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each virtual index maps to a real day by modulo. With 7 days, indices 7,
                        // 14 and 21 all show day 0, and each copy is highlighted when that day is
                        // selected.
                        items(virtualItemCount) { index ->
                            val currentPromotionDayIndex = index % casinoPromotionDays.size
                            val isSelected = selectedDay == currentPromotionDayIndex

                            val currentDay = casinoPromotionDays[currentPromotionDayIndex]

                            // The selected day uses its active image at 80dp, and the others use
                            // their inactive image at 64dp. The 2dp padding sits inside that size,
                            // so the image content is 4dp smaller.
                            Image(
                                painter = painterResource(
                                    if(isSelected) currentDay.activeImage
                                    else currentDay.inactiveImage
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(if(isSelected) 80.dp else 64.dp)
                                    .padding(2.dp)
                                    .clickable {
                                        // Scrolling and the selection callback run in one
                                        // coroutine. The caller learns of the new day only after
                                        // the jump has finished. `scrollToItem` jumps without
                                        // animation, unlike the animated centering at startup.
                                        coroutineScope.launch {
                                            listState.scrollToItem(index, -centerOffset)
                                            setSelectedPromotionDay(currentPromotionDayIndex)
                                        }
                                    }
                            )
                        }
                    }

                    // Both chevrons sit over the row's edges. They move the row by one item
                    // without changing `selectedDay` and without the centering offset, so the
                    // first visible item ends up aligned to the start.
                    Image(
                        painter = painterResource(id = DrawableResources.ic_casino_promotion_chevron_left),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(52.dp)
                            .clickable {
                                coroutineScope.launch {
                                    // `firstVisibleItemIndex` is read when the tap is handled.
                                    // Repeated taps therefore step one item at a time from
                                    // wherever the row currently is.
                                    listState.scrollToItem(listState.firstVisibleItemIndex - 1)
                                }
                            },
                    )

                    Image(
                        painter = painterResource(id = DrawableResources.ic_casino_promotion_chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .size(52.dp)
                            .align(Alignment.CenterEnd)
                            .clickable {
                                coroutineScope.launch {
                                    listState.scrollToItem(listState.firstVisibleItemIndex + 1)
                                }
                            },
                    )
                }
            } else {
                // This spacer is as tall as the carousel, so the empty case leaves the column's
                // layout unchanged.
                Spacer(
                    modifier = Modifier
                        .height(80.dp)
                        .fillMaxWidth()
                )
            }

            Image(
                painter = painterResource(id = DrawableResources.ic_casino_promotion_logo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .padding(vertical = 8.dp),
                contentScale = ContentScale.FillWidth
            )

            // The text itself is the tap target, so only the label's own bounds call
            // `navigateToSinglePromotion`.
            Text (
                modifier = Modifier
                    .clickable {
                        navigateToSinglePromotion()
                    },
                text = stringResource(StringResources.rules).uppercase(),
                color = MozzartAppTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(resId = Font2.proximanova_regular)),
                fontWeight = FontWeight(600),
            )
        }
    }
}
