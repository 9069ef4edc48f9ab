/*
 * Holds one shared composable lambda that draws a checkmark image; its AnimatedVisibilityScope
 * receiver means callers must invoke it as AnimatedVisibility content.
 */
package com.cydedor.commonui.ui.screens.account.inbox.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.DrawableResources

internal object ComposableSingletonsMessageCheckBox {
    /**
     * Stored as a val, so every caller reuses one lambda instance; the 7.dp size overrides the
     * drawable's intrinsic size.
     */
    val checkmarkIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        val modifier = Modifier
            .size(7.dp)
        Image(
            painter = painterResource(DrawableResources.ic_checkmark),
            contentDescription = "checkIcon",
            modifier = modifier,
        )
    }
}
