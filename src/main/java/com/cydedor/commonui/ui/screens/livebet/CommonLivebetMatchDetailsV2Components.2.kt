package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.cydedor.commonui.DrawableResources

/**
 * The description is null, so accessibility services skip the icon; any label must come from the
 * enclosing control.
 */
internal val matchDetailsV2BackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_arrow_left),
        contentDescription = null,
        tint = Color.White,
    )
}

/**
 * Color.Unspecified applies no tint, so the drawable keeps its own colours.
 */
internal val matchDetailsV2FavoriteIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_favorite_live),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}

/**
 * Rotating the left arrow by -90 degrees makes it point down, so no separate asset is needed.
 */
internal val matchDetailsV2ExpandIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_arrow_left_white),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.rotate(-90f)
    )
}

internal val matchDetailsV2CloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_close_x),
        contentDescription = null,
        tint = Color.White,
    )
}
