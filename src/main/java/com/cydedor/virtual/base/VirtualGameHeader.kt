/*
 * Draws a full-width header row for a virtual game, with the game name and provider stacked on the
 * left and a close icon on the right that reports taps to the caller. The composable holds no
 * state, so all text and the close action come from its parameters.
 */
package com.cydedor.virtual.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun VirtualGameHeader(gameName: String, provider: String, onCloseClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the icon doesn't use, which pushes the
        // icon to the row's end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = gameName,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            )
            // The provider line is smaller and uses the theme's non-highlighted color, so it reads
            // as secondary to the name.
            Text(
                text = provider,
                style = TextStyle(
                    color = MozzartAppTheme.colors.nonHighlightedText,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            )
        }


        // size(28.dp) comes before padding, so the medium spacing is taken out of the 28dp box and
        // shrinks the drawn icon. Because clickable comes after padding, only that inner area
        // responds to taps.
        Image(
            painter = painterResource(DrawableResources.ic_close_x),
            contentDescription = "",
            modifier = Modifier.size(28.dp).padding(DefaultSpacers.medium).clickable {
                onCloseClick()
            },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
