/*
 * Holds a reusable composable lambda for a column-scoped slot that draws one drawable icon
 * centered in a box filling the available space.
 */
package com.cydedor.lucky6.ui.screens.game.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.cydedor.lucky6.LuckyDrawables

/** Card content: the arrow button icon centered in a full-size box. */
object ComposableSingletonsLucky6GameViewsKt {
    /**
     * Kept as a val in an object, so every caller gets the same lambda instance.
     */
    internal val arrowButtonContent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            // Color.Unspecified keeps the drawable's own colors, and a null description hides the
            // icon from accessibility services.
            Icon(
                painter = painterResource(LuckyDrawables.ic_arrow_button),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.Unspecified,
            )
        }
    }
}
