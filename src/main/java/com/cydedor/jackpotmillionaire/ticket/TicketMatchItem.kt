/*
 * Composable that draws one match row of a ticket. From top to bottom it shows a small image and
 * the formatted start time, a "home - away" team line, the selected odd's description on the left
 * with its short name and value on the right, and a thin separator. The selected odd is found by
 * matching selectedOddId against each odd's subGameId. When nothing matches, the three odd texts
 * show empty strings rather than failing.
 */
package com.cydedor.jackpotmillionaire.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.jackpotmillionaire.data.MatchItemData
import com.cydedor.data.utility.toShortDayNameHoursMinutes

@Composable
fun TicketMatchItem(matchData: MatchItemData, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so the full width, background and padding
    // added here apply after whatever the caller sets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primaryText)
            .padding(horizontal = 8.dp, vertical = 12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The image is a fixed 16x9 dp box, and Crop fills it by cutting off any overflow. It
            // has a null content description, so accessibility services skip it.
            AsyncImage(
                model = matchData.imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(16.dp, 9.dp)
            )
            // The start time in milliseconds is formatted by the toShortDayNameHoursMinutes
            // extension.
            Text(
                text = matchData.startTimeMillis.toShortDayNameHoursMinutes(),
                color = MozzartAppTheme.colors.secondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(resId = R.font.proximanova_regular))
            )

        }
        Spacer(modifier = Modifier.height(6.dp))
        // The line is limited to one row with an ellipsis, so long team names are cut off instead
        // of wrapping and changing the row height.
        Text(
            text = matchData.homeTeam + " - " + matchData.awayTeam,
            color = MozzartAppTheme.colors.secondaryText,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(resId = R.font.proximanova_regular)),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(8.dp))

        // find returns the first odd whose subGameId equals selectedOddId, or null. With duplicate
        // ids the first one wins. The lookup runs again on every recomposition.
        val selectedOdd = matchData.odds.find { it.subGameId == matchData.selectedOddId }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives this text all the leftover width, which pushes the short name and
            // value group to the far right.
            Text(
                text = selectedOdd?.description ?: "",
                color = MozzartAppTheme.colors.secondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(resId = R.font.proximanova_regular)),
                modifier = Modifier.weight(1f)
            )

            // The nested row puts the short name and the value side by side with 6 dp between
            // them, both centred vertically.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    text = selectedOdd?.shortName ?: "",
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(resId = R.font.proximanova_regular))
                )

                Text(
                    text = selectedOdd?.value ?: "",
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(resId = R.font.proximanova_regular))
                )

            }
        }

        // Thin separator line below the match
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .height(1.dp)
                .background(MozzartAppTheme.colors.jackpotMillionaire.textBlocksTextSecondary)
        )
    }
}
