/*
 * Renders one casino game tile for the home screen. The tile is a fixed-size rounded image, loaded
 * asynchronously from a remote path built from the game's desktop image name, with the game's name
 * on one line beneath it. Tapping the image passes the same HomeCasinoGame back through onClick,
 * so the caller decides what happens next.
 */
package com.cydedor.ui.home.widgets.casino

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cydedor.commonui.Font2
import com.cydedor.models.home.casino.HomeCasinoGame

/**
 * Base path that is prepended as-is to HomeCasinoGame.desktopImage. No separator is added, and the
 * prefix already ends in a slash, so the image field must be a relative name without a leading
 * slash or the URL gets a double slash.
 */
private const val IMAGE_URL_PREFIX = "https://cdn.sportsbook.example/public/img/casino/games/"

@Composable
fun CasinoListItem(
    context: Context,
    casinoGame: HomeCasinoGame,
    onClick: (HomeCasinoGame) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Coil builds the request with the caller's Context, and crossfade fades the image in once
        // it has loaded. Only the image carries the click handler, so taps on the title do
        // nothing. FillBounds stretches the picture to exactly 156 by 96 dp, ignoring its aspect
        // ratio. Because clip comes before clickable, the press indication stays inside the
        // rounded corners.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data("$IMAGE_URL_PREFIX${casinoGame.desktopImage}")
                .crossfade(true)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .height(96.dp)
                .width(156.dp)
                .clip(RoundedCornerShape(20.dp))
                .clickable { onClick(casinoGame) },
            contentScale = ContentScale.FillBounds
        )

        // Fixed 8 dp gap between the image and the title.
        Spacer(Modifier.height(8.dp))

        // Single unwrapped line with 16 dp of padding on each side. Longer names end in an
        // ellipsis instead of growing the tile.
        Text(
            text = casinoGame.gameName,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }

}
