/*
 * Draws a full-width column that centers a fixed-size image above a row holding a rank and a
 * username. The composable keeps no state and shows both strings exactly as the caller passes
 * them. The rank is drawn large at the theme's primary text colour. The username is smaller and
 * faded. Both texts are top-aligned, so the short username lines up with the top of the tall rank
 * rather than with its baseline.
 */
package com.cydedor.contests.betRace.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.contests.ContestsDrawableIds

@Composable
fun BetRaceRankWithClock(
    rank: String,
    username: String,
) {
    // The column only centers its children horizontally, and it puts a 14dp gap between the image
    // and the text row.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is forced to 76 by 90 dp, whatever size the drawable has.
        Image(
            painter = painterResource(ContestsDrawableIds.rank_watch_img),
            contentDescription = "",
            modifier =
                Modifier
                    .width(76.dp)
                    .height(90.dp),
        )
        // The row wraps its content rather than filling the width, so the column's horizontal
        // alignment centers the rank and username pair as one unit.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = rank,
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 30.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular),
                ),
            )
            // The username reuses the primary text colour at 80% alpha, so it reads as secondary
            // to the rank.
            Text(
                text = username,
                color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular),
                ),
            )
        }
    }
}
