package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Three blinks of 250 ms down and 250 ms up each: 1.5 s in total, ending at full alpha.
 */
private const val BLINK_COUNT = 3
private const val BLINK_HALF_PERIOD_MS = 250
private const val DIMMED_ALPHA = 0.2f

/**
 * An odd-change marker that blinks a few times when it appears and again whenever [direction]
 * changes (1 for a higher odd, 2 for a lower one), then stays fully visible.
 */
@Composable
fun BlinkingIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color,
    direction: Int,
) {
    // Not keyed on direction, so a restart continues from the current alpha instead of jumping to
    // 1.
    val alpha = remember { Animatable(1f) }

    // Runs on first composition and again only when direction changes. A new change cancels a
    // running blink and starts the three blinks over.
    LaunchedEffect(direction) {
        repeat(BLINK_COUNT) {
            alpha.animateTo(DIMMED_ALPHA, tween(BLINK_HALF_PERIOD_MS))
            alpha.animateTo(1f, tween(BLINK_HALF_PERIOD_MS))
        }
    }

    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.alpha(alpha.value),
        tint = tint,
    )
}
