/*
 * Shows promotion banners in a horizontal pager that advances on its own, with a row of dots for
 * jumping between them. One LaunchedEffect loops forever, waiting three seconds and then animating
 * to the next page. The dot row reads the same pagerState, so the highlighted dot follows both
 * automatic and manual scrolling. Tapping a banner passes its url to openBannerLink.
 */
package com.cydedor.commonui.ui.promotions

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.promotions.data.PromotionsBannerData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@Composable
fun PromotionsBannersSwiper(
    banners: List<PromotionsBannerData>,
    openBannerLink: (String) -> Unit,
) {
    // Page count is read through a lambda from banners.size, so the pager and the dot row agree on
    // how many pages exist.
    val pagerState = rememberPagerState(pageCount = { banners.size })
    // Click handlers are not suspend functions, so dot taps launch their scroll in this scope,
    // which is cancelled when the composable leaves composition.
    val scope = rememberCoroutineScope()

    // Advances to the next banner every 3 seconds, wrapping around at the end
    LaunchedEffect(Unit) {
        // yield checks for cancellation and lets other queued work run before the first
        // three-second wait.
        yield()
        delay(3000L)
        while (true) {
            // Wraps around: with 4 banners and currentPage 3, (3 + 1) % 4 gives 0, returning to
            // the first banner; an empty list skips the modulo by zero.
            val nextPage = if (pagerState.pageCount > 0) {
                (pagerState.currentPage + 1) % pagerState.pageCount
            } else {
                0
            }

            // The 600 ms animation suspends until it finishes, so the next delay starts only after
            // the scroll settles.
            pagerState.animateScrollToPage(
                page = nextPage,
                animationSpec = tween(600)
            )
            yield()
            delay(3000L)
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pagerState,
        ) {
            // it is the page index, from 0 up to pageCount minus one, used directly to index
            // banners.
            val bannerData = banners[it]
            AsyncImage(
                model = bannerData.featureMobileImage,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable {
                        // Banners with a null url ignore taps.
                        bannerData.url?.let(openBannerLink)
                    },
                contentScale = ContentScale.FillWidth
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (banners.indices).forEach { index ->
                val isSelected = pagerState.currentPage == index
                val borderColor = MozzartAppTheme.colors.primaryBorder
                val dotColor = if (isSelected) MozzartAppTheme.colors.secondaryHighlightedText else MozzartAppTheme.colors.secondary

                // The selected dot is 14 dp, highlighted and borderless; the others are 10 dp with
                // a 1 dp border.
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .clip(CircleShape)
                        .size(if (isSelected) 14.dp else 10.dp)
                        .border(
                            width = if (isSelected) 0.dp else 1.dp,
                            color = borderColor,
                            shape = CircleShape
                        )
                        .background(dotColor)
                        .clickable {
                            scope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        }
                )
            }
        }
    }
}
