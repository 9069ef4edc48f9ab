/*
 * Draws the header row for a jackpot result: a title and the earliest match start time on the
 * left, and a tappable "show results" label on the right. The title depends on the jackpot type
 * passed in, and the time comes from the optional ticket data. A tap on the label is passed up
 * through the supplied callback, so this composable holds no state of its own beyond the
 * remembered interaction source.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotType
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.utility.toDateHoursMinutesSecondsDotsWithVerticalLine

@Composable
internal fun ResultContentHeader(
    data: PredefinedTicketData?,
    jackpotType: JackpotType,
    onShowResultsClick: () -> Unit,
) {
    // Only DAILY picks the daily title, and every other JackpotType value falls through to the
    // weekly title.
    val title = if (jackpotType == JackpotType.DAILY ) stringResource(StringResources.daily_jackpot_millionaire_title) else stringResource(
        StringResources.weekly_jackpot_millionaire_title
    )
    // The shown time is the smallest startTimeMillis in the match list. For matches at 5000 and
    // 3000 it gives 3000. If data is null, matchList is null or the list is empty, it falls back
    // to 0L, and that zero is still passed to the formatter below.
    val startDate = data?.matchList?.minByOrNull { match -> match.startTimeMillis }?.startTimeMillis ?: 0L

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 18.dp, end = 20.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the title column take all width the label does not need, which keeps the
        // "show results" text pinned to the right end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                style =
                    TextStyle(
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    ),
                text = title,
            )
            // The earliest start time is formatted with the extension that adds hours, minutes and
            // seconds, unlike the date-only formatter used for result items.
            Text(
                style =
                    TextStyle(
                        color = MozzartAppTheme.colors.highlighted,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    ),
                text = startDate.toDateHoursMinutesSecondsDotsWithVerticalLine(),
            )
        }
        // Setting indication to null removes the visual press feedback. The remembered
        // MutableInteractionSource keeps the same instance across recompositions instead of
        // creating a new one each time.
        Text(
            style =
                TextStyle(
                    color = MozzartAppTheme.colors.lightText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    lineHeight = 16.sp,
                ),
            modifier =
                Modifier.clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onShowResultsClick() },
                ),
            text = stringResource(StringResources.show_results_list),
        )
    }
}
