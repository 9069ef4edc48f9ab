/*
 * Draws a fixed promotional header: a cropped banner image loaded from a remote address with
 * Coil's AsyncImage, above a 60dp strip holding a label and a headline. All content is hardcoded.
 * Only the caller's modifier varies, and it is applied before this composable's own width and
 * padding.
 */
package com.cydedor.casino.ui.home.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun CasinoHeaderComposable(
    modifier: Modifier,
) {
    Column (
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp)
    ) {
        // With ContentScale.Crop, the image fills the full width and 186dp of height, and any
        // overflow is cut off. No placeholder or error image is set, so the area stays blank until
        // loading finishes.
        AsyncImage(
            model = "https://media.example/img2021/casino/themes/bg2.jpg",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(186.dp),
            contentScale = ContentScale.Crop
        )

        // SpaceEvenly spreads the two text lines across the fixed 60dp height, less the 8dp
        // padding, on the theme's secondary background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(MozzartAppTheme.colors.secondary)
                .padding(all = 8.dp),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            // The 0.6 alpha dims the label relative to the headline below it.
            Text(
                modifier = Modifier.alpha(0.6f),
                text = "Promotion",
                color = Color.White,
                fontSize = 10.sp,
            )
            // The headline uses semibold weight at 15sp, so it stands out from the 10sp label.
            Text(
                text = "Have a 100% Welcome Bonus Up To \u20ac 25!",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
