/*
 * Shows news items in a swipeable horizontal carousel, with a row of dot indicators over its
 * bottom-right corner, and advances it on a timer. One pager state, sized from the list, drives
 * both the pages and the dots. One effect copies the pager's current page into a local counter. A
 * second effect loops, moves that counter forward and animates the pager to it. Item clicks go
 * straight to the caller's callback.
 */
package com.cydedor.ui.home.widgets.promotions

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.models.home.news.News
import com.cydedor.ui.home.widgets.news.HomeNewsItem
import kotlinx.coroutines.delay

@Composable
fun NewsPager(
    news: List<News>,
    onNewsClick: (News) -> Unit
) {
    // The page count is read through a lambda, so the pager and dots follow the list size; an
    // empty list gives no pages and no dots.
    val pagerState = rememberPagerState(pageCount = { news.size })
    // The index the timer advances from, held apart from the pager so the loop can compute the
    // next target before scrolling.
    val current = remember {
        mutableIntStateOf(0)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        HorizontalPager(pagerState, contentPadding = PaddingValues(horizontal = 8.dp),
            pageSpacing = 8.dp) { page ->
            HomeNewsItem(news = news[page], onNewsClick = onNewsClick)
        }
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The current page's dot is filled with iconTint; every other dot is a hollow ring
            // outlined at 30% alpha.
            repeat(pagerState.pageCount) { iteration ->
                val color =
                    if (pagerState.currentPage == iteration) MozzartAppTheme.colors.iconTint else Color.Transparent
                val color2 =
                    if (pagerState.currentPage == iteration) MozzartAppTheme.colors.iconTint else MozzartAppTheme.colors.iconTint.copy(
                        alpha = 0.3f
                    )
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(12.dp)
                        .border(1.dp, color2, shape = CircleShape)
                )
            }
        }
    }

    // Copies swipes into current, so if the user swipes to page 3, the next tick moves on to page
    // 4, not to wherever the timer last was.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            current.value = page
        }
    }

    // Advances to the next page every five seconds, wrapping back to the first one.
    LaunchedEffect(pagerState) {
        while (true) {
            // Each loop pauses here; leaving composition cancels the effect and ends the loop.
            delay(5_000)
            // With 4 pages, indices 0 to 2 step forward, and index 3, the last page, wraps to 0.
            if (current.value < pagerState.pageCount - 1) {
                current.value = current.value + 1
            } else {
                current.value = 0
            }

            // The jump back to page 0 uses a short 100 ms linear animation. Forward steps use 500
            // ms with easing.
            pagerState.animateScrollToPage(
                page = current.value,
                animationSpec = tween(
                    durationMillis = if (current.value == 0) 100 else 500,
                    easing = if (current.value == 0) LinearEasing else FastOutSlowInEasing
                )
            )
        }
    }
}
