/*
 * Builds a Compose ticket-status screen where the user picks sport or lotto tickets, checks a
 * ticket by typing its code or by opening a scanner, and browses tickets that have already been
 * fetched. TicketStatusScreen collects the view model's state, and two effects react to it: a
 * change of betSlipType starts the matching ticket fetch, and a non-null fetchedTicketTid opens
 * the details route. User actions go back up through callbacks: a tab tap goes to setBetSlipType,
 * a typed code or a tapped list row goes to prefetchTicket, an edit goes to resetError, and repeat
 * goes to onRepeatBet and then navigateToBetting. The smaller composables keep only local UI
 * state, the tab index and the typed text, and report events through lambdas.
 */
package com.cydedor.commonui.ui.ticketStatus.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel
import com.cydedor.commonui.ui.ticketStatus.viewModel.TicketType2
import com.cydedor.commonui.ui.mybets.mainScreen.components.MyBetItemComponent

/**
 * Draws one tab per entry in tabs and marks the current one with a custom indicator in the theme's
 * highlighted colour. Taps are reported through onSelected with the TicketType2 at the tapped
 * position, so the caller owns the real selection and this composable only mirrors it locally.
 */
@Composable
fun BetSlipTypeTab(
    preselection: TicketType2,
    onSelected: (TicketType2) -> Unit,
    tabs: Array<TicketType2>
) {
    // The tab index is seeded from the enum ordinal only on first composition, so tab positions
    // must follow the enum order. The caller meets this by passing TicketType2.entries. A later
    // change to preselection does not move the highlight, because remember has no key.
    var tabIndex by remember { mutableIntStateOf(preselection.ordinal) }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The custom indicator reads tabIndex, so the highlight follows local taps at once instead
        // of waiting for the caller's state; the empty divider lambda removes the default line
        // under the row.
        TabRow(
            selectedTabIndex = tabIndex,
            indicator = { tabPositions: List<TabPosition> ->
                with(TabRowDefaults) {
                    // tabPositions is indexed by tabIndex, so the preselection ordinal must be a
                    // valid position in tabs; with two entries only ordinals 0 and 1 work.
                    Indicator(
                        Modifier
                            .tabIndicatorOffset(tabPositions[tabIndex])
                            .fillMaxWidth(),
                        color = MozzartAppTheme.colors.highlighted
                    )
                }
            },
            divider = { },
            ) {
            // onClick updates the local index before it calls onSelected, and tabs[tabIndex] then
            // reads the new value, so tapping the second tab sets tabIndex to 1 and passes
            // tabs[1].
            tabs.forEachIndexed { index, _ ->
                Tab(
                    selected = tabIndex == index,
                    onClick = {
                        tabIndex = index
                        onSelected(tabs[tabIndex])
                    },
                    modifier = Modifier
                        .background(MozzartAppTheme.colors.secondary)
                        .align(Alignment.CenterHorizontally)
                        .wrapContentSize(),
                    text = {
                        Column(
                            modifier = Modifier.wrapContentSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The label is chosen by tab position, not by the TicketType2 value at
                            // that position: position 0 uses the sport tickets string and position
                            // 1 uses the lotto tickets string.
                            val title = when (index) {
                                0 -> stringResource(StringResources.sport_tickets)
                                1 -> stringResource(StringResources.lotto_tickets)
                                else -> ""
                            }
                            // The selected tab's title is drawn at full opacity and every other
                            // title at 60%, so the label brightness follows the same tabIndex as
                            // the indicator.
                            Text(
                                title,
                                color = Color.White.copy(alpha = when {
                                    tabIndex == index -> { 1f }
                                    else -> { 0.6f }
                                }),
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                            )

                        }
                    }
                )
            }
        }
    }
}

/**
 * Keeps the typed ticket code in local state and shows a submit button beside the field once the
 * code is non-empty; tapping it passes the current text to onClick. The caller never sees partial
 * input, only the submitted code and resetError calls.
 */
@Composable
fun TicketStatusInputField(
    onClick: (String) -> Unit,
    resetError: () -> Unit
) {
    var ticketId by remember { mutableStateOf("") }
    // IntrinsicSize.Min lets the button's fillMaxHeight match the text field's height. Padding
    // comes before clip, so the rounded clip shapes the field and button, not the outer padding.
    // With the button shown, the weights split the width 60/40; with it hidden, the field is the
    // only weighted child and takes the whole width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(20.dp)
            .clip(RoundedCornerShape(150.dp)),
        horizontalArrangement = Arrangement.End
    ) {
        TextField(
            value = ticketId,
            onValueChange = {
                ticketId = it
                if (ticketId.isNotEmpty()) {
                    // resetError runs on every edit that leaves text in the field, so a stale
                    // error message clears as soon as the user types again; clearing the field
                    // does not call it.
                    resetError()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .weight(0.6f),
            textStyle = LocalTextStyle.current.copy(
                color = MozzartAppTheme.colors.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            ),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                disabledContainerColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                focusedPlaceholderColor = Color.Black,
                unfocusedPlaceholderColor = Color.Black,
                disabledPlaceholderColor = Color.Black,
            ),
            placeholder = {
            },
            singleLine = true
        )

        // Because the button exists only while ticketId is non-empty, onClick is never called with
        // an empty code.
        if (ticketId.isNotEmpty()) {
            // The container colour is transparent and the fill comes from the background modifier,
            // so the positiveBackground colour covers the button's 40% share and is rounded by the
            // row's clip.
            Button(
                onClick = {
                    onClick(ticketId)
                }, modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.4f)
                    .background(MozzartAppTheme.colors.positiveBackground),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                ),
                elevation = null
            ) {
                Text(
                    text = ""
                )
            }
        }
    }
}

/**
 * Draws an "or" separator and a scanner button below it; a tap only calls openScanningRoute and
 * holds no state.
 */
@Composable
fun TicketStatusScaningButton(
    openScanningRoute: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // The 100dp horizontal padding on each side narrows the separator, and the remaining width
        // is split 45/10/45 between the left line, the text and the right line.
        Row(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .padding(horizontal = 100.dp)
                .height(32.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            //"Or" text left line
            HorizontalDivider(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .width(1.dp)
                    .weight(0.45f)
                    .padding(end = 2.dp),
                color = MozzartAppTheme.colors.tertiary
            )
            Text(
                text = stringResource(StringResources.or),
                modifier = Modifier
                    .wrapContentWidth()
                    .weight(0.1f)
                    .align(Alignment.CenterVertically),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
            //"Or" text right line
            HorizontalDivider(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .width(1.dp)
                    .weight(0.45f)
                    .padding(start = 2.dp),
                color = MozzartAppTheme.colors.tertiary
            )
        }

        // Clip comes before background, so the tertiary fill gets the rounded shape, and the
        // transparent container colour keeps the button's own colour from covering it.
        Button(
            onClick = openScanningRoute,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .clip(RoundedCornerShape(150.dp))
                .background(MozzartAppTheme.colors.tertiary),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent
            ),
            elevation = null
        ) {
            // Button content is laid out as a row, so this icon and the two texts below sit side
            // by side inside the button.
            Icon(
                painter = painterResource(DrawableResources.ic_offer_search_icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .height(30.dp)
            )
            Text(
                text = stringResource(StringResources.check_ticket),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
            Text(
                text = stringResource(StringResources.enter_ticket_code),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Wires the view model's state to the tab row, the code entry form, the scanner entry points and
 * the list of previous tickets. Navigation leaves only through the three route lambdas.
 */
@Composable
fun TicketStatusScreen(
    ticketStatusViewModel: TicketStatusViewModel,
    openScanningRoute: () -> Unit,
    openDetails: (ticketId: String) -> Unit,
    navigateToBetting: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED; every
    // section below recomposes from this single state value.
    val ticketStatusState by ticketStatusViewModel.ticketStatusState.collectAsStateWithLifecycle()
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary),
    ) {
        // Keyed on betSlipType, this runs on first composition and again on each change, loading
        // lotto tickets or sport tickets for the current type. A tab tap therefore reloads the
        // list only through the view model's state, not directly.
        LaunchedEffect(key1 = ticketStatusState.betSlipType) {
            when (ticketStatusState.betSlipType) {
                TicketType2.LOTTO -> ticketStatusViewModel.getLottoTickets()
                TicketType2.SPORTS_BETTING -> ticketStatusViewModel.getSportBetTickets()
            }
        }

        // Keyed on fetchedTicketTid, this opens details only when the value is non-null, for
        // example a tid of 123 calls openDetails("123"). A null value does nothing, and the same
        // tid arriving again does not relaunch the effect because its key is unchanged.
        LaunchedEffect(key1 = ticketStatusState.fetchedTicketTid) {
            ticketStatusState.fetchedTicketTid?.let {
                openDetails(it.toString())
            }
        }

        // The tabs, the form, the scanner button and the ticket list share one LazyColumn, so they
        // scroll together as a single list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 10.dp)
        ) {

            item {
                // Passing TicketType2.entries makes each tab's position equal to its enum ordinal,
                // which the ordinal-seeded index in BetSlipTypeTab relies on. setBetSlipType
                // receives the selection and changes betSlipType, which relaunches the fetch
                // effect above.
                BetSlipTypeTab(preselection = ticketStatusState.betSlipType, ticketStatusViewModel::setBetSlipType, TicketType2.entries.toTypedArray())
            }

            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(36.dp)
                    )

                    // The search icon is clickable and opens the same scanner route as
                    // TicketStatusScaningButton further down.
                    Image(
                        painter = painterResource(DrawableResources.ic_offer_search_icon),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(bottom = 10.dp)
                            .align(Alignment.CenterHorizontally)
                            .size(30.dp)
                            .clickable {
                                openScanningRoute()
                            },
                        alignment = Alignment.Center
                    )
                    Text(
                        text = stringResource(StringResources.check_ticket),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 3.dp)
                    )

                    Text(
                        text = stringResource(StringResources.enter_ticket_code),
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
            }

            // A submitted code goes only to prefetchTicket; this screen calls openDetails only
            // from the fetchedTicketTid effect above, never from this callback.
            item {
                TicketStatusInputField(
                    { ticketId ->
                        ticketStatusViewModel.prefetchTicket(ticketId)
                    },
                    resetError = {
                        ticketStatusViewModel.resetError()
                    }
                )
            }

            item {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(StringResources.check_ticket_description),
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 60.dp)
                    )

                    // The result message shows only while searchResult carries a non-null
                    // messageRes, drawn in the lowerStatus colour; resetError from the input field
                    // is the path that can clear it.
                    ticketStatusState.searchResult.messageRes?.let { resultRes ->
                        Text(
                            text = stringResource(resultRes),
                            color = MozzartAppTheme.colors.lowerStatus,
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(
                                    start = 20.dp,
                                    top = 16.dp,
                                    end = 20.dp,
                                    bottom = 16.dp
                                )
                        )
                    }
                }
            }

            item {
                TicketStatusScaningButton(openScanningRoute)
            }

            // The header item has a stable key and stays in the list even when there are no
            // tickets, but then it draws nothing.
            item(key = "tickets_header") {
                if (ticketStatusState.tickets.isNotEmpty()) {
                    Text(
                        text = stringResource(StringResources.previous_tickets_title),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                    Spacer(
                        modifier = Modifier.height(16.dp)
                    )
                }
            }

            // Each ticket row has cashout turned off: a null cashout, isCashoutProcess set to
            // false and an empty action. A tap prefetches the ticket by its tid, the same path as
            // typing the code. Repeat calls onRepeatBet before navigateToBetting, so the view
            // model gets the bet slip data before the screen changes.
            items(ticketStatusState.tickets) { item ->
                MyBetItemComponent(
                    myBetInfo = item.info,
                    cashout = null,
                    isCashoutProcess = false,
                    repeatBet = {
                        ticketStatusViewModel.onRepeatBet(item.betSlipData)
                        navigateToBetting()
                    },
                    onClicked = {
                        ticketStatusViewModel.prefetchTicket(item.betSlipData.tid.toString())
                    },
                    onCashoutAction = {}
                )

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp), color = MozzartAppTheme.colors.secondary
                )
            }
        }
    }
}
