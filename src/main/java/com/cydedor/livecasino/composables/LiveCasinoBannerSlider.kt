/*
 * Shows banner images in a horizontal pager that moves to the next banner every three seconds
 * while the screen is at least started, with a row of dots below that marks the current page and
 * can jump to any page. The auto-scroll loop, the pager and the dot row all share one pager state:
 * the loop and the dots scroll it, and the pager and the dots read its current page. Tapping any
 * banner calls the same openBannerLink callback. With zero or one banner there is neither
 * auto-scroll nor dots.
 */
package com.cydedor.livecasino.composables

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import coil.compose.AsyncImage
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.banner.BannerData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Composable
fun LiveCasinoBannerSlider(
    banners: List<BannerData>,
    openBannerLink: () -> Unit
) {
    // The page count lambda reads banners.size each time it is queried, so the pager follows a
    // list that changes size.
    val pagerState = rememberPagerState(pageCount = { banners.size })
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // The keys restart the effect when the pager, the banner count or the lifecycle changes; for
    // example, growing from one banner to three starts the loop.
    LaunchedEffect(pagerState, banners.size, lifecycle) {
        if (banners.size > 1) {
            // repeatOnLifecycle cancels this block when the lifecycle falls below STARTED and runs
            // it again on return, so the three second wait starts over after resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (isActive) {
                    // Wait 3 seconds before scrolling
                    delay(3000)

                    // Only scroll if no scroll is currently in progress
                    if (!pagerState.isScrollInProgress) {
                        // Wraps around to the first page: with 3 banners, page 2 gives (2 + 1) % 3
                        // = 0.
                        val nextPage = (pagerState.currentPage + 1) % banners.size

                        // Animate to the next page over 600 ms; a user scroll that interrupts the
                        // animation does not end the loop.
                        try {
                            pagerState.animateScrollToPage(
                                page = nextPage,
                                animationSpec = tween(durationMillis = 600)
                            )
                        } catch (e: CancellationException) {
                            // When isActive is false, the loop itself is being cancelled by a
                            // lifecycle stop or an effect restart, so the exception must
                            // propagate; otherwise only the animation was cancelled and the loop
                            // keeps going.
                            if (!isActive) throw e
                        }
                    }
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(state = pagerState) { page ->
            val banner = banners[page]

            // The aspect ratio comes from the banner's own size: a 1080 by 540 banner gives 2.0,
            // so its height is half the width.
            AsyncImage(
                model = banner.resourceHref,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(banner.width.toFloat() / banner.height.toFloat())
                    .clickable(onClick = openBannerLink)
            )
        }

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(16.dp))

        // Uses the same more-than-one guard as the auto-scroll, so dots never show for a single
        // banner.
        if (banners.size > 1) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reading currentPage here makes each dot recompose when the page changes, whether
                // the change came from a swipe, the timer or a dot tap.
                items(banners.size) { index ->
                    val isSelected = pagerState.currentPage == index

                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(CircleShape)
                            // Make the selected dot slightly larger
                            .size(if (isSelected) 14.dp else 10.dp)
                            // Draw a border around the dot if it's NOT selected
                            .border(
                                width = if (isSelected) 0.dp else 1.dp,
                                color = MozzartAppTheme.colors.primaryBorder,
                                shape = CircleShape
                            )
                            .background(
                                color = if (isSelected) {
                                    MozzartAppTheme.colors.secondaryHighlightedText
                                } else {
                                    MozzartAppTheme.colors.secondary
                                }
                            )
                            .clickable {
                                // animateScrollToPage suspends, so the click launches it on the
                                // composition's scope; it uses the default animation rather than
                                // the 600 ms tween, and the auto-advance then continues from the
                                // chosen page.
                                scope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            }
                    )
                }
            }
        }

    }
}
