package com.cydedor.casino.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The swiper at the top of the casino lobby: one card per page, swiped sideways with the next card
 * peeking in; tapping a card hands its page to onCarouselItem. Nothing is drawn without pages.
 */
@Composable
fun CasinoBannersSwiper(
    banners: List<CasinoNavigationPageItem>,
    onCarouselItem: (CasinoNavigationPageItem) -> Unit,
) {
    // The pager state is created only once there are banners.
    if (banners.isEmpty()) return
    // The count is read through a lambda, so the pager follows changes in the size of the list.
    val pagerState = rememberPagerState(pageCount = { banners.size })
    // 24dp of padding on each side leaves part of the next card visible, with 8dp between cards.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = 24.dp),
        pageSpacing = 8.dp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
    ) { page ->
        val banner = banners[page]
        // Every card has a fixed height of 120dp and shows only the page name, centred.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(MozzartAppTheme.colors.tertiary)
                .clickable { onCarouselItem(banner) },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = banner.name.orEmpty(),
                color = MozzartAppTheme.colors.darkBackgroundText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
