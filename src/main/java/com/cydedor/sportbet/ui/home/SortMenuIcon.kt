/*
 * Draws a sort icon as a small round badge: a square box with a fully rounded clip, a highlighted
 * border and a secondary-colour fill, with the drawable from iconRes centred inside and tinted to
 * the border colour.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
internal fun SortMenuIcon(iconRes: Int) {
    // Modifier order matters here. The first padding is an outer margin, aspectRatio(1f) makes the
    // box square so the 100 percent corner shape becomes a circle, and the last padding sits
    // inside the fill so the icon is inset from the border.
    Box(
        modifier = Modifier
            .padding(5.dp)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(100))
            .border(1.dp, MozzartAppTheme.colors.highlighted, RoundedCornerShape(100))
            .background(MozzartAppTheme.colors.secondary)
            .padding(DefaultSpacers.small)
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(MozzartAppTheme.colors.highlighted)
        )
    }
}
