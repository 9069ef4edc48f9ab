/*
 * Frames caller-supplied content in a promotion layout: a dimmed remote background image fills the
 * screen, and a column above it holds a translucent rounded card with the content and a logo under
 * the card. A rules label is pinned to the bottom. The isNegative flag picks the card color, and
 * tapping the label calls navigateToSinglePromotion. No state is held, so every recomposition
 * rebuilds the layout from the parameters and theme colors.
 */
package com.cydedor.casino.ui.casinoPromotion

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.casino.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun CasinoPromotionScreenTemplate(
    navigateToSinglePromotion: () -> Unit,
    isNegative: Boolean,
    content: @Composable () -> Unit
) {
    // Box draws its children in order, so the image sits behind the column and the label is drawn
    // on top of both.
    Box(modifier = Modifier.fillMaxSize()) {
        // FillBounds stretches the image to the screen without keeping its aspect ratio, and alpha
        // 0.6 dims it; a null contentDescription marks it as decorative.
        AsyncImage(
            model = "https://cdn.sportsbook.example/mobile/casino-promotion-background.png",
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.6f),
            contentScale = ContentScale.FillBounds
        )

        // The 48 dp bottom padding leaves a strip at the screen bottom for the rules label.
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 48.dp)
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before background, so the 24/8 dp gaps lie outside the card. The card
            // takes 70% of the height left after padding. The 0.8 alpha lets the image show
            // through. Background and border share the 40 dp shape, so the outline follows the
            // rounded corners.
            Column(
                modifier = Modifier
                    .padding( top = 24.dp, bottom = 24.dp, start = 8.dp, end = 8.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(.7f)
                    .background(
                        color = (if (isNegative)
                            MozzartAppTheme.colors.negativeBackground
                        else
                            MozzartAppTheme.colors.tertiary)
                        .copy(alpha = .8f),
                        shape = RoundedCornerShape(40.dp)
                    )
                    .border(BorderStroke(1.dp, MozzartAppTheme.colors.primaryGradient), RoundedCornerShape(40.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The content is laid out as this column's children, so they stack vertically and
                // are centered horizontally.
                content()
            }

            // The logo is 40% of the column width and scales to that width, keeping its aspect
            // ratio.
            Image(
                painter = painterResource(DrawableResources.ic_casino_promotion_logo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(.4f)
                    .padding(vertical = 8.dp),
                contentScale = ContentScale.FillWidth
            )
        }

        // Only the text's own bounds respond to taps, because clickable is applied to the label
        // alone.
        Text(
            text = stringResource(StringResources.rules).uppercase(),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .clickable { navigateToSinglePromotion() },
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center
        )
    }
}
