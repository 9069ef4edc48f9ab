package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.cydedor.commonui.DrawableResources

/**
 * Rotating the left arrow by -90 degrees makes it point down; this matches the other expand icons
 * in this package.
 */
internal val firstResultHeaderExpandIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_arrow_left_white),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.rotate(-90f)
    )
}

/**
 * The description is null, so the icon is decorative; the clickable parent must supply the label.
 */
internal val firstResultHeaderCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_close_x),
        contentDescription = null,
        tint = Color.White,
    )
}

/**
 * This is the same as firstResultHeaderExpandIcon; changing one does not update the others.
 */
internal val secondResultHeaderExpandIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_arrow_left_white),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.rotate(-90f)
    )
}

internal val secondResultHeaderCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_close_x),
        contentDescription = null,
        tint = Color.White,
    )
}

/**
 * This is the same as the other expand icons; keep the rotation consistent across all three
 * headers.
 */
internal val thirdResultHeaderExpandIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_arrow_left_white),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.rotate(-90f)
    )
}

internal val thirdResultHeaderCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_close_x),
        contentDescription = null,
        tint = Color.White,
    )
}
