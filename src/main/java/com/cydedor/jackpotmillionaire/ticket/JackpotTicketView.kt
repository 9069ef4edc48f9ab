/*
 * Renders the preview screen for one jackpot ticket. The top-level composable reads the view
 * model's predefined-tickets state and takes a title, a row count and the earliest kickoff time
 * from the ticket in preview. It passes these to a header, then draws a divider and a scrolling
 * list of the ticket's matches. Data flows only downward into the two private sections, and the
 * only event sent back up is the close tap. When no ticket is in preview, the header shows a zero
 * count, an empty title and the formatted time for 0L, and the list is empty.
 */
package com.cydedor.jackpotmillionaire.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.jackpotmillionaire.data.MatchItemData
import com.cydedor.data.utility.toDateHoursMinutesSecondsDotsWithVerticalLine

/**
 * displayTopNavigation is a callback into the host, and this screen calls it only with true, when
 * it is closed.
 */
@Composable
internal fun JackpotTicketView(
    viewModel: JackpotTicketViewModel,
    homeNavController: NavHostController,
    displayTopNavigation: (Boolean) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new emission recomposes this whole column.
    val state by viewModel.predefinedTicketsViewState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxSize().background(MozzartAppTheme.colors.primaryText),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading the ticket once into a local lets every null check below use the same snapshot
        // of the state.
        val ticketInPreview = state.ticketInPreview
        // Tickets with fewer than 20 rows belong to the daily jackpot, the rest to the weekly one
        val title = ticketInPreview?.totalRows?.let {
            // For example, totalRows 19 gives the daily title and exactly 20 gives the weekly one.
            // A null ticket leaves title null, which the header receives as an empty string.
            if (it < 20) {
                stringResource(StringResources.daily_jackpot_millionaire_title)
            } else {
                stringResource(StringResources.weekly_jackpot_millionaire_title)
            }
        }
        // The bet time is the earliest match start, so matches starting at 1000 and 500 ms give
        // 500. A null ticket and an empty match list both fall back to 0L, which is still
        // formatted into a date string.
        val betTime = ticketInPreview
            ?.matchList
            ?.minOfOrNull { it.startTimeMillis } ?: 0L

        // In the close handler, top navigation is requested back before navigateUp pops the back
        // stack.
        HeaderSection(
            ticketCount = ticketInPreview?.totalRows ?: 0,
            title = title.orEmpty(),
            betTime = betTime.toDateHoursMinutesSecondsDotsWithVerticalLine(),
            onCloseClick = { displayTopNavigation(true); homeNavController.navigateUp() }
        )

        Spacer(
            modifier = Modifier.fillMaxWidth()
                .height(1.dp)
                .background(MozzartAppTheme.colors.tertiaryBackgroundBorder)
        )

        // orEmpty lets the list section render zero rows instead of needing a separate null
        // branch.
        val items = ticketInPreview?.matchList.orEmpty()

        MatchListSection(matches = items)
    }
}

@Composable
private fun MatchListSection(
    matches: List<MatchItemData>
) {
    // Items are passed without keys, so the lazy list identifies each row by its position.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        itemsIndexed(matches) { index, matchItem ->
            TicketMatchItem(matchItem)

            // Dividers go only between items. With three matches, indices 0 and 1 get one and
            // index 2 does not, and an empty or single-item list draws none.
            if (index < matches.size - 1) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp).height(1.dp)
                        .background(MozzartAppTheme.colors.notificationAndDividerBackground),
                )
            }
        }
    }
}

@Composable
private fun HeaderSection(
    ticketCount: Int,
    title: String,
    betTime: String,
    onCloseClick: () -> Unit
) {

    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives this row all the width left after the close icon, which keeps the icon
        // at the right edge.
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both gradient stops use the same colour, so the circle is drawn as a solid
            // highlighted fill.
            Box(
                modifier = Modifier
                    .size(32.dp).background(
                        brush = Brush.linearGradient(
                            0.48F to MozzartAppTheme.colors.highlighted,
                            0.52F to MozzartAppTheme.colors.highlighted
                        ),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // This shows the ticket's total row count, not the number of matches in the list.
                Text(
                    text = ticketCount.toString(),
                    color = MozzartAppTheme.colors.secondaryText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                )
            }

            Column(modifier = Modifier.padding(start = 8.dp)) {
                Text(
                    text = title,
                    color = MozzartAppTheme.colors.secondaryText,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),

                    )
                Text(
                    text = betTime,
                    color = MozzartAppTheme.colors.secondaryText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                )
            }
        }
        // clickable is applied before size, so the touch area matches the 16dp drawn icon.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = { onCloseClick() })
                .size(16.dp),
            tint = MozzartAppTheme.colors.secondaryText
        )
    }
}
