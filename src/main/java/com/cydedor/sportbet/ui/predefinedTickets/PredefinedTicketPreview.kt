/*
 * Renders a full-screen preview of one predefined ticket: a header with the match count,
 * previous/next arrows and a close button, an info strip with a countdown to the first match, and
 * a list of the ticket's matches. All data comes from predefinedTicketsViewState, collected with
 * lifecycle awareness, so each state the view model publishes recomposes the screen. The arrows
 * only pass a new index to changePreviewingTicket, and this screen keeps no ticket state of its
 * own. The countdown helper drives its own once-per-second recomposition.
 */
package com.cydedor.sportbet.ui.predefinedTickets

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.scaffold.BaseMatchRow
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketsViewModel
import com.cydedor.sportbet.ui.predefinedTickets.viewModel.convertToMatchRow
import kotlinx.coroutines.delay

@Composable
fun PredefinedTicketPreview(
    viewModel: PredefinedTicketsViewModel,
    homeNavController: NavHostController,
    displayParentTopNavigation: (Boolean) -> Unit
) {
    // Lambdas below capture this State object rather than a snapshot, so click handlers read the
    // ticket index that is current at click time.
    val viewState = viewModel.predefinedTicketsViewState.collectAsStateWithLifecycle()
    // Taken from the first match of the previewed ticket; it is null when no ticket is in preview
    // or the time is missing, which hides the countdown text further down.
    val startTimeLong: Long? = viewState.value.ticketInPreview?.matches?.get(0)?.time?.timeInMillis

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both gradient stops use the same secondary colour, so the circle is filled with one
            // solid colour behind the match count.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(
                        brush = Brush.linearGradient(
                            0.48f to MozzartAppTheme.colors.secondary,
                            0.52f to MozzartAppTheme.colors.secondary
                        ),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = viewState.value.ticketInPreview?.matches?.size.toString(),
                    color = Color.White,
                    style = SportBetStyles.primaryPairText,
                )
            }
            Text(
                text = stringResource(R.string.predefined_ticket_label),
                modifier = Modifier.padding(start = 8.dp),
                color = Color.Black,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                fontSize = 17.sp
            )
            Spacer(
                modifier = Modifier.weight(1f)
            )
            // The two flags are true when a previous ticket (index at least 1) and a next ticket
            // (index below size − 1) exist; with three tickets at index 2 they are true and false.
            PredefinedTicketNavigationButtons(
                viewState.value.ticketIndex >= 1,
                viewState.value.ticketIndex < viewState.value.predefinedTickets.size - 1,
                {
                    // Reads ticketIndex when clicked and hands the neighbouring index to the view
                    // model.
                    viewModel.changePreviewingTicket(viewState.value.ticketIndex - 1)
                },
                {
                    viewModel.changePreviewingTicket(viewState.value.ticketIndex + 1)
                }
            )

            Spacer(
                modifier = Modifier.width(40.dp)
            )

            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier
                    .background(Color(0xFFEBEBEB), CircleShape)
                    .clickable {
                        // Leaves the preview through the home back stack first, then tells the
                        // parent to show its top navigation again.
                        homeNavController.navigateUp()
                        displayParentTopNavigation(true)
                    }
                    .size(24.dp)
                    .padding(DefaultSpacers.small),
                tint = Color.Black
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.notificationAndDividerBackground)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info_i),
                contentDescription = "",
                tint = MozzartAppTheme.colors.primary
            )
            Spacer(
                modifier = Modifier.width(4.dp)
            )
            startTimeLong?.let {
                // Only a positive epoch time shows a countdown; zero or a negative value leaves
                // the strip with just the info icon.
                if (it > 0) {
                    Text(
                        text = stringResource(R.string.first_match_begins_placeholder, setTimer(it)),
                        color = MozzartAppTheme.colors.primary,
                        fontSize = 12.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                }
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // A missing ticket yields an empty list, so no rows are emitted.
            val items = viewState.value.ticketInPreview?.matches ?: emptyList()
            itemsIndexed(items) { index, match ->
                BaseMatchRow(
                    match.convertToMatchRow(),
                    false,
                    false,
                    isInteractive = true,
                    removeRow = {},
                )
                // Recomputed for each item from the same state; with three matches, dividers
                // follow indexes 0 and 1 only.
                val count = viewState.value.ticketInPreview?.matches?.size ?: 0
                // Divider between rows, none after the last match
                if (count - 1 > index) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .height(1.dp)
                            .background(
                                MozzartAppTheme.colors.notificationAndDividerBackground
                            )
                    )
                }
            }
        }
    }
}

// Formats the time left until startTime as HH:mm:ss
@Composable
private fun setTimer(startTime: Long): String {
    // Recomputed from the wall clock on every recomposition, and this value, not the remembered
    // state, is what gets formatted.
    val timeLeft = startTime - System.currentTimeMillis()
    // Initialised only on the first composition at this call site, so a later startTime does not
    // reset it; it serves as the ticking key for the effect below.
    var timeLeftMillis by remember {
        mutableLongStateOf(
            timeLeft
        )
    }
    // Each decrement changes the key, which cancels and relaunches the effect, giving one tick per
    // second until the value is zero or less; each tick recomposes this function, refreshing
    // timeLeft from the clock.
    LaunchedEffect(key1 = timeLeftMillis) {
        if (timeLeftMillis > 0) {
            delay(1000L)
            timeLeftMillis -= 1000L
        }
    }

    // Hours wrap at 24, so whole days are dropped: 90,061,000 ms (1 day, 1 h, 1 min, 1 s) formats
    // as 01:01:01.
    val hours = (timeLeft / (1000 * 60 * 60) % 24).toInt()
    val minutes = ((timeLeft / (1000 * 60) % 60).toInt())
    val seconds = (timeLeft / 1000 % 60).toInt()

    // For 3,725,000 ms left: 3,725,000 / 3,600,000 gives 1 hour, 62 % 60 gives 2 minutes and 3,725
    // % 60 gives 5 seconds, so the result is 01:02:05.
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}
