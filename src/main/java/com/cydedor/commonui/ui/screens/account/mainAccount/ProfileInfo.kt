/*
 * Draws a circular avatar showing the user's initial, with a small reload icon pinned to its
 * top-right corner, followed by the username and an ID line. Clicking the icon adds a full turn to
 * a remembered target angle and calls refreshUser. An animation eases the icon toward that angle
 * over one second, and the rotation is applied in a graphics layer. The spacer and the two texts
 * are emitted without a wrapping layout, so the caller's container decides how they stack.
 */
package com.cydedor.commonui.ui.screens.account.mainAccount

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * An empty username leaves the circle blank. A null userId hides the ID but keeps its Text.
 */
@Composable
fun ProfileInfo(
    username: String,
    userId: Long?,
    refreshUser: () -> Unit
) {

    // Each refresh click spins the reload icon one more full turn.
    var rotationAngle by remember { mutableFloatStateOf(0f) }
    // Each new target restarts a 1000 ms tween from the current value. For example, a click at 180
    // degrees that aims at 720 spins the remaining 540 degrees. Every target is a multiple of 360,
    // so the icon comes to rest upright.
    val animatedRotationAngle by animateFloatAsState(
        targetValue = rotationAngle,
        animationSpec = tween(durationMillis = 1000),
        label = ""
    )

    // Both children share this Box, so TopEnd places the 18dp icon over the top-right of the 50dp
    // circle.
    Box(contentAlignment = Alignment.TopEnd) {
        Box(
            modifier = Modifier
                .size(50.dp)
                .border(1.dp, MozzartAppTheme.colors.iconTint, CircleShape)
                .clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // take(1) yields the first character, or "" when the username is empty. Kotlin's
            // uppercase() is locale-invariant.
            Text(
                text = username.take(1).uppercase(),
                color = Color.White,
                fontSize = 19.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }

        // Remembered so the same source survives recomposition. Together with indication = null,
        // clicks show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        val colorFilter = ColorFilter.tint(Color.White.copy(alpha = 0.6f))
        Image(
            painter = painterResource(id = DrawableResources.ic_reload),
            contentDescription = "Reload",
            modifier = Modifier
                .size(18.dp)
                .background(MozzartAppTheme.colors.secondary)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        rotationAngle += 360f
                        refreshUser()
                    }
                )
                .graphicsLayer {
                    // graphicsLayer comes last in the chain, so only the reload glyph turns while
                    // the secondary-coloured background square stays still.
                    rotationZ = animatedRotationAngle
                },
            colorFilter = colorFilter,
        )
    }
    // These land directly in the caller's layout, below the avatar Box.
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        text = username,
        color = MozzartAppTheme.colors.primaryText,
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
    // A null userId renders an empty string instead of removing the Text.
    Text(
        text = if (userId == null) "" else "ID: $userId",
        color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.5f),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}
