package com.cydedor.freetoplay.ui.screens.tutorial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Second tutorial page: the explanation of the prize, then the biggest prize with a glow.
 */
@Composable
fun FtpTutorial(biggestPrize: String) {
    // The 48 dp spacing applies only between the two texts. The bottom padding leaves 78 dp empty
    // below the prize text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 78.dp),
        verticalArrangement = Arrangement.spacedBy(48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Full width lets the centred alignment wrap lines across the whole page rather than the
        // text's own width.
        Text(
            text = stringResource(StringResources.ftp_tutorial_2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        // biggestPrize goes into the format string exactly as given, with no formatting here. A
        // zero offset with a 20 px blur spreads the shadow evenly around the letters as a glow
        // rather than a drop shadow.
        Text(
            text = stringResource(StringResources.ftp_win_up_to_placeholder, biggestPrize),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                shadow = Shadow(
                    color = MozzartAppTheme.colors.secondaryHighlightedText,
                    offset = Offset.Zero,
                    blurRadius = 20f
                )
            )
        )
    }
}
