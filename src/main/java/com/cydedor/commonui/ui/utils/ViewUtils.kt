/*
 * Compose helpers: one-dp gradient dividers, a nested-scroll connection that reports sustained
 * vertical scroll direction, an effect that keeps the screen awake while composed, and a modifier
 * that trims padding from measured content. The scroll connection keeps recent vertical deltas in
 * a remembered object and checks a theme-wide flag before calling either callback.
 */
package com.cydedor.commonui.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.scaffold.addWithCapacity
import com.cydedor.commonui.ui.scaffold.downMovement
import com.cydedor.commonui.ui.scaffold.upMovement
import com.cydedor.commonui.ui.theme.MozzartTheme
import kotlin.math.absoluteValue

@Composable
fun HorizontalGradientSpacer(
    colorStart: Color,
    colorEnd: Color,
    modifier: Modifier = Modifier,
    isStartToEnd: Boolean = true
) {
    Spacer(
        modifier = modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    colors = if (isStartToEnd) listOf(
                        colorStart,
                        colorEnd,
                    ) else listOf(
                        colorEnd,
                        colorStart,
                    ),
                )
            )
    )
}

@Composable
fun VerticalGradientSpacer(
    modifier: Modifier = Modifier,
    colorStart: Color,
    colorEnd: Color,
    isStartToEnd: Boolean = true
) {
    Spacer(
        modifier = modifier
            .width(1.dp)
            .fillMaxHeight()
            .background(
                brush = Brush.verticalGradient(
                    colors = if (isStartToEnd) listOf(
                        colorStart,
                        colorEnd
                    ) else listOf(
                        colorEnd,
                        colorStart
                    )
                )
            )
    )
}

@Composable
fun addNestedScrollConnection(
    onDownMovement: () -> Unit = {},
    onUpMovement: () -> Unit = {}
) : NestedScrollConnection {

    // The property is a delegated local, so the remembered object reads the State on every scroll
    // and sees the current flag, even though remember has no keys.
    val enableGlobalScroll by MozzartTheme.enableGlobalScroll.collectAsStateWithLifecycle()

    return remember {
        object : NestedScrollConnection {

            val bufferMovement = mutableListOf<Float>()

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // NaN or infinite deltas are skipped so they never enter the buffer and spoil the
                // average.
                if (available.y.isFinite()) {
                    bufferMovement.addWithCapacity(available.y, 5)
                    // The average uses absolute values so opposite deltas don't cancel: -4, -20
                    // and -15 give about 13, which passes the threshold of 10, while small drags
                    // fire nothing.
                    val averageDelta = bufferMovement.map { it.absoluteValue }.average()
                    if (averageDelta.isFinite() && averageDelta > 10f) {
                        when {
                            // Down is checked first, so at most one callback runs per event. A
                            // callback fires on every qualifying pre-scroll event, not once per
                            // gesture.
                            enableGlobalScroll && bufferMovement.downMovement() -> onDownMovement()
                            enableGlobalScroll && bufferMovement.upMovement() -> onUpMovement()
                        }
                    }
                }
                // The default returns a zero offset, so this connection only observes and never
                // consumes scroll from the child or its parents.
                return super.onPreScroll(available, source)
            }

        }
    }
}

@Composable
fun KeepScreenOn() {

    val view = LocalView.current

    // The Unit key runs the effect once when it enters composition. onDispose clears the flag when
    // it leaves, so the screen can sleep again.
    DisposableEffect(Unit) {
        view.keepScreenOn = true

        onDispose {
            view.keepScreenOn = false
        }
    }

}

/**
 * Measures the child with the incoming constraints, then reports a size smaller by twice each
 * padding. For example, a 100px-wide child with 8dp horizontal at density 2 reports 68px.
 */
fun Modifier.cropPadding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier {
    return this.layout { measurable, constraints ->
        fun Dp.toPxInt(): Int = this.toPx().toInt()

        val placeable = measurable.measure(constraints)

        // Shrink the layout by the padding on both sides.
        layout(
            width = placeable.width - (horizontal * 2).toPxInt(),
            height = placeable.height - (2 * vertical).toPxInt()
        ) {
            // Offset negatively to crop the padding.
            placeable.place(
                x = -horizontal.toPx().toInt(),
                y = -vertical.toPx().toInt()
            )
        }
    }
}
