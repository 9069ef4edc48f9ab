/*
 * Shows the fast-ticket list held in FastTicketViewModel's state: a title bar, an empty-state
 * message when there are no tickets, and a lazy list with one FastTicketItem per ticket. The view
 * model's revealedItems set, matched against each ticket's code, decides which rows show as
 * revealed. That set is cleared when the screen leaves composition, when the area around the list
 * is tapped, and before a ticket click is forwarded with its code. Tickets are requested once
 * through loadTickets when the screen enters composition.
 */
package com.cydedor.sportbet.ui.fastTicket

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun FastTicketsScreen(
    model: FastTicketViewModel = hiltViewModel(),
    onFastTicketClick: (String) -> Unit
){
    // Collection runs only while the lifecycle is at least STARTED, and reading .value below makes
    // the screen recompose whenever the view model emits new state.
    val fastTicketViewState = model.fastTicketsViewState.collectAsStateWithLifecycle()
    // The Unit key means the effect is set up once and never restarted, so onDispose runs only
    // when the screen leaves composition. Revealed rows are therefore not kept when the user comes
    // back to this screen.
    DisposableEffect(Unit) {
        onDispose {
            model.clearRevealedItems()
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // Clear all revealed tickets when clicking anywhere above/outside the LazyColumn
                    model.clearRevealedItems()
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.secondary)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = StringResources.fast_tickets),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                )
            }
            HorizontalDivider(thickness = 1.dp, color = MozzartAppTheme.colors.secondary)
            // The LazyColumn below is still composed in the empty case. It simply has no items, so
            // only this message is visible.
            if (fastTicketViewState.value.allFastTicketsWrapped.isEmpty()){
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    Text(
                        text = stringResource(id = StringResources.no_tickets_to_show),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        modifier = Modifier.fillMaxWidth()
                    )
                    Text(
                        text = stringResource(id = StringResources.no_fast_tickets),
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                    )
                }
            }
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(1.dp),

                ) {
                val items = fastTicketViewState.value.allFastTicketsWrapped
                // Keys must be unique within the list, and these come from each item's hashCode.
                // Two items with equal hash codes would therefore conflict.
                itemsIndexed(
                    items = items,
                    key = { _, item ->
                        item.hashCode()
                    },
                    contentType = { _, _ -> "fast_ticket_item" }
                ) { _, data ->
                    FastTicketItem(
                        predefinedTicketData = data,
                        fastTicketViewModel = model,
                        isRevealed = fastTicketViewState.value.revealedItems.contains(data.code),
                        onFastTicketClick = {
                            model.clearRevealedItems()
                            onFastTicketClick(data.code)
                        }
                    )
                }
            }
        }

        // The constant key means loadTickets runs once per entry into composition and is not
        // repeated on recomposition. It runs again if the screen is removed and added back.
        LaunchedEffect(key1 = 1) {
            model.loadTickets()
        }
    }
}
