/*
 * Renders a full-width banner carousel. When a non-success widget state is given, it shows a
 * placeholder. Otherwise it shows a horizontal pager of banners with a row of page-indicator dots
 * overlaid at the bottom end. Two effects keyed on the pager state share a remembered page index:
 * one mirrors the pager's current page into it as the user swipes, and the other advances it every
 * five seconds, animates the pager there and wraps to the first page. A click on a banner forwards
 * its link string to the caller.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.banner.BannerData
import kotlinx.coroutines.delay

@Composable
fun BaseBannerWidget(
    modifier: Modifier = Modifier,
    state: WidgetState? = null,
    banners: List<BannerData>,
    additionalBanners: List<BannerData> = emptyList(),
    onBannerClick: (String) -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // A null state is handled like success, so callers that track no loading state get the
        // pager directly.
        if (state != null && state != WidgetState.SUCCESS) {
            EmptyBannerItem(state)
        } else {
            val currentPage = remember { mutableIntStateOf(0) }
            // The page count is read through a lambda, so it follows the size of the banners list
            // passed in the latest composition.
            val pagerState = rememberPagerState(pageCount = { banners.size })

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { page ->

                val partner = if (additionalBanners.isNotEmpty())
                    // The random pick runs inside page content, so a page's partner banner can
                    // change each time that page recomposes.
                    additionalBanners.random()
                else
                    null

                BannerItem(banners[page], partner, { link -> onBannerClick(link) })
            }

            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 0.dp, end = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Each page gets one dot. The current page's dot is filled and bordered with the
                // icon tint, and every other dot is transparent with a 30% alpha border.
                repeat(pagerState.pageCount) { iteration ->
                    val color =
                        if (pagerState.currentPage == iteration) MozzartAppTheme.colors.iconTint else Color.Transparent
                    val border =
                        if (pagerState.currentPage == iteration) MozzartAppTheme.colors.iconTint else MozzartAppTheme.colors.iconTint.copy(
                            alpha = 0.3f
                        )
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(12.dp)
                            .border(1.dp, border, CircleShape)
                    )
                }
            }

            // Copies manual swipes into currentPage, so auto-advance continues from the page the
            // user landed on rather than from its own last target.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect { page ->
                    currentPage.intValue = page
                }
            }
            LaunchedEffect(pagerState) {
                // The first advance waits 5000 ms. The loop then runs until the effect leaves
                // composition or pagerState changes.
                delay(5000)
                while (true) {

                    // With 3 pages the index goes 0, 1, 2, then back to 0.
                    if (currentPage.intValue < pagerState.pageCount - 1) {
                        val sledeceStranica = currentPage.intValue + 1
                        currentPage.intValue = sledeceStranica
                    } else {
                        currentPage.intValue = 0
                    }

                    // The wrap-around jump to page 0 uses a 100 ms linear tween instead of a 500
                    // ms eased one, so the return across several pages is quick.
                    val animationSpec: AnimationSpec<Float> = tween(
                        durationMillis = if (currentPage.intValue == 0) 100 else 500,
                        easing = if (currentPage.intValue == 0) LinearEasing else FastOutSlowInEasing
                    )

                    // animateScrollToPage suspends until the scroll ends, so the next 5000 ms
                    // delay starts only after the page has settled.
                    pagerState.animateScrollToPage(
                        page = currentPage.intValue,
                        animationSpec = animationSpec
                    )

                    delay(5000)
                }
            }
        }
    }
}
