/*
 * Shows the casino promotion screen for a user who still has to verify.
 * CasinoPromotionNotVerifiedScreen hands CasinoPromotionScreenTemplate the navigation callback and
 * a content slot built by CasinoPromotionNotVerifiedContent. That content stacks an image and a
 * prompt at the top and pins a bordered verify button to the bottom. goToVerificationClick is
 * passed through untouched and runs only when that button is tapped.
 */
package com.cydedor.casino.ui.casinoPromotion

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.casino.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * isNegative is fixed to false here, while CasinoPromotionScreen sets it from whether the
 * promotion is inactive.
 */
@Composable
fun CasinoPromotionNotVerifiedScreen(navigateToSinglePromotion: () -> Unit, goToVerificationClick: () -> Unit) {
    CasinoPromotionScreenTemplate(
        navigateToSinglePromotion = navigateToSinglePromotion,
        isNegative = false,
        content = {
            CasinoPromotionNotVerifiedContent(goToVerificationClick)
        }
    )
}

@Composable
fun CasinoPromotionNotVerifiedContent(goToVerificationClick: () -> Unit) {
    // The Box fills the available space so the button can use its own BottomCenter alignment apart
    // from the Column. Box stacks its children, so if the Column grows tall enough, the button
    // draws on top of it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillWidth scales the image to the full padded width and keeps its aspect ratio to
            // get the height.
            Image(
                painter = painterResource(id = DrawableResources.ic_casino_promotion_numbers),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Text(
                modifier = Modifier.padding(32.dp),
                text = stringResource(StringResources.casino_promotion_verification_needed),
                color = Color.White,
                fontSize = 24.sp)

        }

        // Modifier order matters here. The first 48dp padding sits outside the background and
        // border, giving the button side and bottom margins. The 16dp padding after the border
        // spaces the text inside the coloured box. Because clickable comes last, only the area
        // inside that 16dp padding responds to taps.
        Text(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 48.dp, end = 48.dp, bottom = 48.dp)
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.negativeBackground)
                .border(1.dp, MozzartAppTheme.colors.highlighted)
                .padding(16.dp)
                .clickable { goToVerificationClick() },
            text = stringResource(StringResources.verify).uppercase(),
            color = Color.White,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(
                Font(
                    Font2.proximanova_regular
                )),
            fontWeight = FontWeight.SemiBold
        )

    }
}
