/*
 * Draws a 16:9 panel that tells a signed-out user streams need a login, with a pill-shaped button
 * that reports clicks to the caller. A white-to-transparent radial gradient fills the panel behind
 * a centered column holding a title, an explanation and the button. The composable keeps no state:
 * it only reads string, font, drawable and theme resources, and passes the click on unchanged
 * through onLoginClick.
 */
package com.cydedor.livebet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.livebet.LiveBetDrawables
import com.cydedor.livebet.LiveBetFonts

@Composable
fun LoginStreamView(
    onLoginClick: () -> Unit,
) {

    // The gradient fades from 15% white at the center to transparent. No center is given, so it
    // starts in the middle of the drawn area. It reaches full transparency only 1000 px from that
    // point, so a panel narrower than 2000 px still shows some tint at its side edges.
    val brush = Brush.radialGradient(
        colors = listOf(
            Color.White.copy(alpha = 0.15f),
            Color.Transparent
        ),
        radius = 1000f
    )


    // The height follows from the width. For example, a panel 360 dp wide gets about 360 / 1.777 ≈
    // 202.6 dp of height. The background is applied after the ratio, so the gradient fills exactly
    // that box.
    Column(
        modifier = Modifier
            .aspectRatio(1.777f)
            .background(brush),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(id = StringResources.login_to_view),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular)),
            fontWeight = FontWeight(600),
            color = Color(0xFFFFFFFF),
            textAlign = TextAlign.Center,
        )

        // This 4 dp gap keeps the title close to its explanation. The later 16 dp gap sets the
        // text block apart from the button.
        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = stringResource(id = StringResources.you_cant_view_streams_not_logged_in),
            fontSize = 13.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular)),
            color = Color(0xFFFFFFFF),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // clip comes before clickable, so the touch ripple stays inside the rounded pill. padding
        // comes last, so the border follows the outer edge and the icon and label sit 10 dp and 8
        // dp inside it. RoundedCornerShape limits a corner to half the smaller side, so the 100 dp
        // radius makes both ends fully round.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clip(RoundedCornerShape(100.dp))
                .clickable(onClick = onLoginClick)
                .border(1.dp, MozzartAppTheme.colors.primaryBorder, RoundedCornerShape(100.dp))
                .padding(horizontal = 10.dp, vertical = 8.dp)
        ) {
            Image(
                painter = painterResource(id = LiveBetDrawables.ic_play_green),
                contentDescription = ""
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = stringResource(id = StringResources.log_in),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular)),
                fontWeight = FontWeight(600),
                color = Color(0xFFFFFFFF),
                textAlign = TextAlign.Center,
            )
        }
    }
}
