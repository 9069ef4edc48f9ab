/*
 * Holds a composable lambda, ready for a slot parameter, that draws the search drawable tinted
 * with the theme's highlighted-text colour. The icon is measured at its own preferred size and
 * pushed 16dp in from the start edge.
 */
package com.cydedor.commonui.ui.promotions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Suppress("UnusedReceiverParameter")
internal val PromotionsSearchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_offer_search_icon),
        contentDescription = "",
        modifier = Modifier
            .wrapContentSize()
            .padding(start = 16.dp),
        tint = MozzartAppTheme.colors.highlightedText
    )
}
