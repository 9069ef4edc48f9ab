package com.cydedor.commonui.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Bottom modal over a dimmed screen. A tap on the dimmed part dismisses it; the confirm button runs
 * onConfirm and then dismisses. isVisible is read on every composition.
 */
@Composable
fun BaseModal(
    isVisible: () -> Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit = {},
    topContent: @Composable () -> Unit = ComposableSingletonsModalComponents.baseTopModal,
    content: @Composable () -> Unit = ComposableSingletonsModalComponents.emptyContent,
    confirmContent: @Composable RowScope.() -> Unit = ComposableSingletonsModalComponents.okLabel
) {
    val visible = isVisible()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.6f))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismiss
                    )
            )
        }
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MozzartAppTheme.colors.secondary,
                        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
            ) {
                topContent()
                content()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(DefaultSpacers.medium),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MozzartAppTheme.colors.positiveBackground,
                            contentColor = Color.White
                        ),
                        onClick = {
                            onConfirm()
                            onDismiss()
                        },
                        content = confirmContent
                    )
                }
            }
        }
    }
}

/**
 * The handle drawn at the top of a modal.
 */
@Composable
fun BaseTopModal() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DefaultSpacers.medium),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .width(40.dp)
                .height(4.dp)
                .background(MozzartAppTheme.colors.tertiaryBackgroundBorder, RoundedCornerShape(50))
        )
    }
}
