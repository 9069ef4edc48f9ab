/*
 * Shows a tappable banner image whose box height follows the banner's own width-to-height ratio,
 * optionally layered over a blurred copy of a second banner, plus a placeholder box of fixed ratio
 * for when no banner is available. Both boxes fill the available width, so their height comes only
 * from aspectRatio.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.banner.BannerData

@Composable
fun BannerItem(
    banner: BannerData,
    backgroundBanner: BannerData? = null,
    openBannerLink: (url: String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(banner.width.toFloat() / banner.height)
            .clickable { openBannerLink(banner.href) },
        contentAlignment = Alignment.TopStart
    ) {
        // Box stacks children in the order they are declared, so the blurred backdrop comes first
        // and stays behind the main image while filling the whole box.
        if (backgroundBanner != null) {
            AsyncImage(
                model = backgroundBanner.resourceHref,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .blur(20.dp),
                contentScale = ContentScale.FillBounds
            )
        }
        // Declared last, so it draws on top of the backdrop and is anchored at the top-left by the
        // Box alignment.
        AsyncImage(
            model = banner.resourceHref,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
fun EmptyBannerItem(
    widgetState: WidgetState,
) {
    Box(
        modifier = Modifier
            .background(MozzartAppTheme.colors.primary)
            .fillMaxWidth()
            .aspectRatio(800f / 333f),
        contentAlignment = Alignment.Center
    ) {
        // Only the LOADING state shows a loader; any other state leaves just the colored box.
        if (widgetState == WidgetState.LOADING) {
            ProgressLoader()
        }
    }
}
