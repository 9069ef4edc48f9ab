package com.cydedor.commonui.ui.utils

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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

/**
 * Pager of banner images that moves on by itself every 3 s while the screen is started. Missing
 * banners are skipped; with no banner nothing is drawn.
 */
@Composable
fun BannerSlider(
    modifier: Modifier = Modifier,
    banners: List<BannerData?>,
    onBannerClick: () -> Unit
) {
    val shownBanners = banners.filterNotNull()
    if (shownBanners.isEmpty()) return

    val pagerState = rememberPagerState(pageCount = { shownBanners.size })
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    LaunchedEffect(pagerState, shownBanners.size, lifecycle) {
        if (shownBanners.size > 1) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (isActive) {
                    delay(3000)
                    if (!pagerState.isScrollInProgress) {
                        try {
                            pagerState.animateScrollToPage(
                                page = (pagerState.currentPage + 1) % shownBanners.size,
                                animationSpec = tween(durationMillis = 600)
                            )
                        } catch (e: CancellationException) {
                            if (!isActive) throw e
                        }
                    }
                }
            }
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(state = pagerState) { page ->
            val banner = shownBanners[page]
            AsyncImage(
                model = banner.resourceHref,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (banner.width > 0 && banner.height > 0) {
                            Modifier.aspectRatio(banner.width.toFloat() / banner.height.toFloat())
                        } else {
                            Modifier
                        }
                    )
                    .clickable(onClick = onBannerClick)
            )
        }

        if (shownBanners.size > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                repeat(shownBanners.size) { index ->
                    Box(
                        modifier = Modifier
                            .padding(3.dp)
                            .clip(CircleShape)
                            .size(6.dp)
                            .background(
                                if (pagerState.currentPage == index) MozzartAppTheme.colors.secondaryHighlightedText
                                else MozzartAppTheme.colors.secondary
                            )
                    )
                }
            }
        }
    }
}
