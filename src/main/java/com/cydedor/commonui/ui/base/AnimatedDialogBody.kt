/*
 * Shows dialog content with animated entry and exit and draws a tappable themed backdrop while it
 * is visible. The caller owns isVisible and supplies both transitions. Taps on the backdrop reach
 * the caller only through onHolderClick, and it is up to the caller to turn isVisible to false.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
internal fun AnimatedDialogBody(
    isVisible: Boolean,
    onHolderClick: () -> Unit,
    enter: EnterTransition,
    exit: ExitTransition,
    content: @Composable() AnimatedVisibilityScope.() -> Unit,
) {
    // The backdrop disappears at once when isVisible turns false, while the content still plays
    // its exit transition, so only the content animates out.
    if(isVisible) {
        // Full-size backdrop that catches taps and forwards them to onHolderClick, typically to
        // dismiss the dialog.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember {
                        // The source is remembered so it survives recomposition, and with
                        // indication null, backdrop taps show no ripple.
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = { onHolderClick.invoke() },
                )
                .background(MozzartAppTheme.colors.baseDialogBackground),
        )
    }
    AnimatedVisibility(
        visible = isVisible,
        enter = enter,
        exit = exit,
        content = content,
    )
}
