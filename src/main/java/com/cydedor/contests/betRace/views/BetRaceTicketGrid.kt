/*
 * Shows a label followed by a grid of ticket slots, seven to a row, with one slot for each index
 * below count. Slot i looks up tickets[i]. A missing entry draws the empty-ticket image. A present
 * entry draws an image for its status, with the status symbol centered on top. Trailing weighted
 * spacers pad the last row to seven cells, so its cells keep the same width as the rows above.
 * singleLine limits the grid to one row, and otherwise it allows up to ten rows.
 */
package com.cydedor.contests.betRace.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.contests.ContestsDrawableIds
import com.cydedor.data.repository.betrace.statistic.BetRaceTicketItemData
import com.cydedor.data.repository.betrace.statistic.BetraceTicketStatus

/**
 * The number of slots comes from count, not from tickets.size. Tickets past count are never shown.
 * When the list is shorter than count, the extra slots show the empty image. Any language other
 * than "en", including null, uses the non-English symbol.
 */
@Composable
fun BetRaceTicketGrid(
    tickets: List<BetRaceTicketItemData>,
    count: Int,
    spacing: Int = 4,
    singleLine: Boolean = false,
    language: String? = "en",
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringResources.betrace_played_tickets),
            color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(
                Font(Font2.proximanova_regular),
            ),
        )

        // Because each child gets weight(1f) and a row holds at most 7 children, every cell takes
        // an equal seventh of the width left after spacing. Rows past maxLines (1 or 10) are not
        // laid out.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            maxItemsInEachRow = 7,
            maxLines = if (singleLine) 1 else 10,
        ) {
            // Pad the last row with empty slots so every row holds 7 items
            val remainder = count % 7
            // For example, count 10 gives remainder 3, so 4 spacers are added and finalCount is
            // 14, which makes two full rows. Count 14 needs no padding. Count 0 draws only the
            // label.
            val overFlowed = if (remainder == 0) 0 else 7 - remainder
            val finalCount = count + overFlowed
            for (i in 0 until finalCount) {
                // Indices below count are ticket slots, and indices from count up to finalCount
                // are padding.
                if (i in 0 until count){
                    // getOrNull turns an index past the end of tickets into null instead of
                    // throwing, and null then selects the empty-ticket image.
                    val ticket = tickets.getOrNull(i)
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The image fills the cell's width and is kept square, so the row height
                        // follows the cell width.
                        Image(
                            painter = painterResource(
                                ticket?.let {
                                    // Any status other than WON or CANCELLED falls through to the
                                    // lost drawable, LOST included.
                                    when (ticket.ticketStatus) {
                                        BetraceTicketStatus.WON -> {
                                            ContestsDrawableIds.ic_betrace_ticket_won
                                        }

                                        BetraceTicketStatus.CANCELLED -> {
                                            ContestsDrawableIds.ic_betrace_ticket_canceled

                                        }

                                        BetraceTicketStatus.LOST -> {
                                            ContestsDrawableIds.ic_betrace_ticket_lost
                                        }

                                        else -> {
                                            ContestsDrawableIds.ic_betrace_ticket_lost
                                        }
                                    }
                                } ?: ContestsDrawableIds.ic_betrace_ticket_empty,
                            ),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                        )

                        // The symbol is overlaid only for slots that have a ticket, so empty slots
                        // show the image alone.
                        ticket?.let {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = if (language == "en") ticket.ticketStatus.symbolEn else ticket.ticketStatus.symbol,
                                style = TextStyle(
                                    color = MozzartAppTheme.colors.primaryText,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.SemiBold,
                                ),
                            )
                        }
                    }
                } else {
                    // The spacer takes one weighted cell of width but draws nothing, which keeps
                    // the real cells in a short last row the same width as full rows.
                    Spacer(modifier = Modifier
                        .weight(1f)

                    )
                }
            }
        }
    }
}
