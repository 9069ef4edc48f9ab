/*
 * Renders one tappable entry in a results list: a title and the date of the earliest match of a
 * predefined ticket. The title is not read from a jackpot type here but derived from the ticket's
 * row count. Tapping anywhere on the entry hands the whole ticket back through onResultClick.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.utility.toDateDots

@Composable
internal fun ResultItemView(
    result: PredefinedTicketData,
    onResultClick: (PredefinedTicketData) -> Unit
) {
 // The threshold is 20 rows: a ticket with 15 rows gets the daily title, while one with 20 or more
 // gets the weekly title.
 val title=  if (result.totalRows<20) stringResource(StringResources.daily_jackpot_millionaire_title) else
     stringResource(
     StringResources.weekly_jackpot_millionaire_title)

    // Here matchList is read without a null check, unlike in the header. An empty list falls back
    // to 0 before it is formatted.
    val startDate = result.matchList.minByOrNull { match ->
        match.startTimeMillis
    }?.startTimeMillis ?: 0

    // Clickable comes before padding in the chain, so the tap area also covers the 16dp horizontal
    // padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = {
                    onResultClick(result)
                })
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            style = TextStyle(
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            ), text = title
        )
        // The date is rendered with toDateDots, not the header's date-and-time formatter.
        Text(
            style = TextStyle(
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            ), text = startDate.toDateDots()
        )
    }
}
