/*
 * Compose modifier extensions for common view tweaks. They cover clicks without a ripple,
 * single-edge borders drawn over the content, and a visibility check against the parent's window
 * bounds. Each one chains onto the receiver modifier, so its place in a modifier chain decides
 * what it wraps. No state is shared between them. The only remembered state is the interaction
 * source inside cleanClick.
 */
package com.cydedor.commonui.ui.base

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.addBottomPadding(): Modifier {
    return this
        .padding(bottom = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) 0.dp else 0.dp)
}

@Composable
fun Modifier.cleanClick(onClick: () -> Unit = {}): Modifier {
    // Remembered so the same interaction source survives recomposition instead of a new one being
    // created on each pass.
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(
        indication = null, // Disable the ripple effect
        interactionSource = interactionSource,
        onClick = onClick
    )
}

fun Modifier.bottomBorder(
    color: Color,
    height: Dp,
): Modifier = drawWithContent {
    // The content is drawn first, so the border line is painted on top of it. The stroke is
    // centred on the bottom edge, so half of it falls outside the bounds.
    drawContent()
    drawLine(
        color = color,
        start = Offset(0f, size.height),
        end = Offset(size.width, size.height),
        strokeWidth = height.value
    )
}

fun Modifier.topBorder(
    color: Color,
    height: Dp,
): Modifier = drawWithContent {
    drawContent()
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        strokeWidth = height.value
    )
}

fun Modifier.rightBorder(
    color: Color,
    width: Dp,
): Modifier = drawWithContent {
    drawContent()
    drawLine(
        color = color,
        start = Offset(size.width, 0f),
        end = Offset(size.width, size.height),
        strokeWidth = width.value
    )
}

fun Modifier.leftBorder(
    color: Color,
    width: Dp,
): Modifier = drawWithContent {
    drawContent()
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(0f, size.height),
        strokeWidth = width.value
    )
}

/**
 * The threshold is a percentage of the node's own height, computed with integer division. For
 * example, a height of 200 and a threshold of 50 give 100 px. The view then counts as visible when
 * the parent's bottom is more than 100 px below its top, and the parent's top is more than 100 px
 * above its bottom.
 */
fun Modifier.isVisible(threshold: Int, onVisibilityChange: (Boolean) -> Unit): Modifier =
    this.then(Modifier.onGloballyPositioned { layoutCoordinates: LayoutCoordinates ->

        val visibilityThreshold = layoutCoordinates.size.height * threshold / 100
        val viewPositionTop = layoutCoordinates.positionInWindow().y
        val viewPositionBottom = layoutCoordinates.size.height + viewPositionTop

        // View is visible if top is higher than visibility threshold and the bottom is lower than the upper threshold
        layoutCoordinates.parentLayoutCoordinates?.boundsInWindow()?.let { parentBound ->
            if (((parentBound.bottom - viewPositionTop) > visibilityThreshold.toFloat())
                && (parentBound.top < (viewPositionBottom - visibilityThreshold.toFloat()))){
                onVisibilityChange(true)
            } else{
                onVisibilityChange(false)
            }
        }
    })
