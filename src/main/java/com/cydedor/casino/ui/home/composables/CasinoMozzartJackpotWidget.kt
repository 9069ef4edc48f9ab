/*
 * Shows a casino jackpot section as a horizontal carousel with one page per jackpot item, which
 * advances by itself. The outer composable holds the pager state and a coroutine tied to the
 * lifecycle that scrolls it. Each page is drawn by the item composable in three layers: a
 * background chosen by the item's type, the item's image with a shadow under it, and a title with
 * the formatted total on the right. An item without a type gets no background and an empty title.
 */
package com.cydedor.casino.ui.home.composables

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.cydedor.casino.R
import com.cydedor.commonui.R as CommonR
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatNumber
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun CasinoMozzartJackpotWidget(items: List<CasinoJackpotItem>) {
    // The pager reads the page count from this lambda whenever it needs it, so the count follows
    // the current size of items. Pages index straight into items below, so the page count and the
    // list must always match.
    val pagerState = rememberPagerState(pageCount = { items.size })
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle

    // Auto-advance the pager every 3 seconds while the lifecycle is at least STARTED.
    LaunchedEffect(pagerState, lifecycleOwner) {
        // repeatOnLifecycle cancels this loop when the lifecycle falls below STARTED and starts a
        // fresh one when it comes back. While paused the carousel does not move, and on return the
        // 3-second wait begins again from zero.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (isActive) {
                delay(3_000)
                // Skipping this tick while a scroll is running keeps the timer from fighting the
                // user's drag. The next try comes after another full delay.
                if (!pagerState.isScrollInProgress) {
                    // The index wraps to the first page: with 4 pages and current page 3, next is
                    // (3 + 1) % 4 = 0. The zero-count branch avoids taking a modulo by zero when
                    // items is empty.
                    val next = if (pagerState.pageCount > 0) {
                        (pagerState.currentPage + 1) % pagerState.pageCount
                    } else {
                        0
                    }
                    // animateScrollToPage suspends until the 600 ms animation ends, so one full
                    // cycle takes about 3.6 seconds rather than 3.
                    pagerState.animateScrollToPage(next, animationSpec = tween(600))
                }
            }
        }
    }

    CasinoSectionComposable(
        modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
        sectionName = stringResource(CommonR.string.casino_mozzart_jackpots),
        null,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalPager(
                state = pagerState,
            ) { page ->
                CasinoMozzartJackpotWidgetItem(items[page])
            }
        }
    }
}

@Composable
fun CasinoMozzartJackpotWidgetItem(
    item: CasinoJackpotItem
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(160.dp)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The background appears only when the item has a type that supplies backgroundRes. Its 20
        // dp vertical padding inside the 160 dp box leaves a 120 dp card, so an item image up to
        // 124 dp tall at the top of the box can rise above the card.
        item.casinoJackpotItemType?.backgroundRes?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 20.dp)
                    .clip(RoundedCornerShape(20.dp)),
                contentScale = ContentScale.FillBounds
            )
        }

        Column(
            Modifier
                .padding(start = 8.dp)
                .align(Alignment.TopStart),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item.image?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .heightIn(max = 124.dp)
                )
            }
            // The shadow moves up 12 dp to sit under the image's lower edge. It is drawn even when
            // the item has no image.
            Image(
                painter = painterResource(R.drawable.drw_shadow),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = (-12).dp, )
                    .alpha(.5f)
                    .width(124.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }

        Box(
            Modifier.align(Alignment.TopEnd)
        ) {
            Column(
                Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .padding(end = 32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title falls back to empty text when the item has no type or the type has no
                // title resource.
                Text(
                    text = item.casinoJackpotItemType?.totalValueTitleRes?.let { stringResource(it) }
                        .orEmpty(),
                    modifier = Modifier.alpha(.6f),
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(CommonR.font.proximanova_regular)),
                    lineHeight = 16.sp
                )
                // A null or empty totalValue gives empty text without calling formatNumber. The
                // gradient runs from secondaryBrush at the top, to white at 20% of the height, to
                // highlighted at the bottom.
                Text(
                    text = item.totalValue?.takeIf { it.isNotEmpty() }?.let(::formatNumber).orEmpty(),
                    fontSize = 26.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(CommonR.font.proxima_nova_bold)),
                    style = TextStyle(
                        brush = Brush.verticalGradient(
                            0f to MozzartAppTheme.colors.secondaryBrush,
                            0.2f to Color.White,
                            1.0f to MozzartAppTheme.colors.highlighted
                        )
                    )
                )
            }
        }
    }
}
