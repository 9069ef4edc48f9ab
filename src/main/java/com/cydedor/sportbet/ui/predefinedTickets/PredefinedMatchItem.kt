/*
 * Renders one predefined match as a white, padded card. The card has a header row with the
 * formatted kick-off time and the competition name, then the "home - visitor" line, then a row
 * with the first odd's description and its value. Everything comes from the passed match, with no
 * state of its own.
 */
package com.cydedor.sportbet.ui.predefinedTickets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.dto.PredefinedMatch

@Composable
fun PredefinedMatchItem(
    match: PredefinedMatch
) {
    // Only the first odd is shown. The odds list must hold at least one entry, since indexing an
    // empty list throws.
    val odd = match.odds[0]

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The kick-off time goes to formatDate as epoch milliseconds. The pattern puts the
            // weekday and time before the day and month and includes no year.
            Text(
                text = formatDate(
                    match.time.timeInMillis,
                    "EEE HH:mm dd.MM."
                ),
                color = Color.Black,
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)
                )
            )
            // The 8 dp gap keeps the date and the competition name apart in the start-aligned row.
            Spacer(modifier = Modifier.width(8.dp))
            // The competition name is drawn at 60% alpha, so it reads as secondary to the black
            // date beside it.
            Text(
                text = match.competition.name,
                color = Color.Black.copy(alpha = 0.6f),
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)
                )
            )
        }

        Text(
            text = "${match.home} - ${match.visitor}",
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(
                Font(Font2.proximanova_regular)
            )
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weights 0.7 and 0.3 split the row's width 70:30. The description gets the wider
            // share, and the odds value takes the remainder, right-aligned.
            Text(
                text = odd.bettingSubGameDescription,
                modifier = Modifier.weight(0.7f),
                color = Color.Black.copy(alpha = 0.6f),
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)
                )
            )

            // A decimal comma becomes a dot, so "1,85" shows as "1.85". A null odds value shows as
            // "1.00".
            Text(
                text = odd.bettingSubGameOdds?.replace(",", ".") ?: "1.00",
                modifier = Modifier.weight(0.3f),
                color = Color.Black,
                fontSize = 15.sp,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)
                ),
                textAlign = TextAlign.End
            )
        }
    }
}
