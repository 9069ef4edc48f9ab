/*
 * Puts the shared banner widget inside a home widget item. The widget item gets the load callback
 * and the widget state, and the banner widget gets the banners and click callback.
 */
package com.cydedor.ui.home.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cydedor.commonui.ui.base.BaseBannerWidget
import com.cydedor.commonui.ui.base.widgets.HomeWidgetItem
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.data.repository.banner.BannerData

@Composable
fun HomeBannersWidget(
    banners: List<BannerData>?,
    widgetState: WidgetState,
    navigateToPromotions: (String) -> Unit,
    loadBanners: () -> Unit
) {

    HomeWidgetItem(
        loadContentData = { loadBanners() },
        isEnabled = banners.isNullOrEmpty(),
        widgetState = widgetState
    ) {
        BaseBannerWidget(
            modifier = it,
            state = widgetState,
            banners = banners ?: emptyList(),
            onBannerClick = navigateToPromotions,
        )
    }
}
