/*
 * Builds a clickable column with a white label that has a soft white glow, and a white up-arrow
 * icon below it. The button keeps no state: the caller passes alpha and rotation, and the arrow
 * reflects them on each recomposition. For example, rotation 180f turns the up-arrow drawable to
 * point down.
 */
package com.cydedor.commonui.ui.numberGames

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2

@Composable
fun NumbersAnimationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    alpha: Float = 0f,
    rotation: Float = 0f
) {

    Column(
        modifier = modifier.clickable(
            onClick = onClick
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            style = TextStyle(
                shadow = Shadow(
                    color = Color.White.copy(
                        alpha = 0.5f
                    ),
                    offset = Offset(5.0f, 5.0f),
                    blurRadius = 20f
                )
            )
        )

        Icon(
            painter = painterResource(DrawableResources.ic_menu_arrow_up_white),
            contentDescription = null,
            modifier = Modifier
                .alpha(alpha)
                .rotate(rotation)
                .size(20.dp),
            tint = Color.White,
        )
    }
}
