/*
 * Renders one game tile: a rounded image loaded from the game's image source, with an optional
 * one-line name beneath it, and the whole column acts as the click target. The caller supplies the
 * game data and the play callback, and the tile keeps no state of its own.
 */
package com.cydedor.fastcasino.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.commonui.Font2
import com.cydedor.data.repository.fastCasino.data.FastCasinoGameData

/**
 * isFeatured swaps full-width sizing for a minimum width based on the screen, and showName decides
 * whether the caption is composed at all.
 */
@Composable
fun FastCasinoGameItem(
    modifier: Modifier = Modifier,
    isFeatured: Boolean = false,
    showName: Boolean = true,
    game: FastCasinoGameData,
    playGame: () -> Unit
) {
    // The caller's modifier comes first, so clickable wraps its sizing and padding, and a tap on
    // the image or the caption calls playGame.
    Column(
        modifier = modifier.clickable {
            playGame()
        },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ){
        // A featured image is at least 80% of the screen width, so a 360dp screen gives at least
        // 288dp; otherwise it fills the column. Clipping comes after sizing, so the corners are
        // rounded at the final bounds, and FillWidth scales the height to keep the aspect ratio.
        AsyncImage(
            model = game.img,
            contentDescription = null,
            modifier = (if (isFeatured) Modifier
                .widthIn(min = LocalConfiguration.current.screenWidthDp.dp * 0.8f)
                else Modifier
                .fillMaxWidth())
                .clip(RoundedCornerShape(20.dp)),
            contentScale = ContentScale.FillWidth
        )
        // When this is false, the column holds only the image.
        if (showName) {
            // A long name is cut to one line with an ellipsis, so the tile's height does not grow.
            Text(
                text = game.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
