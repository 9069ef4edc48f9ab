/*
 * Shows a virtual football offer screen with a header, a stream view, and then one of three
 * things: a loading spinner, a no-offer message, or a list of rounds with their matches. Screen
 * state and ticket state come from two view model flows that are collected with lifecycle
 * awareness. Ticket handling sits in the theme's ticket slot as a full component plus a mini
 * preview whose visibility the view model toggles. Tapping a match stores single-match state
 * before navigating, and tapping an odd is forwarded to the view model.
 */
package com.cydedor.virtual.screens.betradar.vfl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.scaffold.BaseMiniTicketPreview
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.addNestedScrollConnection
import com.cydedor.dto.TicketPayInRequest
import com.cydedor.dto.VFLOfferResponse
import com.cydedor.virtual.VirtualTheme
import com.cydedor.virtual.VirtualsViewModel
import com.cydedor.virtual.base.NoOfferText
import com.cydedor.virtual.base.VirtualGameHeader
import com.cydedor.virtual.base.VirtualTicketComponent
import com.cydedor.virtual.screens.betradar.MatchItem
import com.cydedor.virtual.screens.betradar.RoundHeader
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun VFLScreen(
    virtualsViewModel: VirtualsViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    name: String,
    type: String,
    navController: NavController,
    displayTopNavigation: (Boolean) -> Unit,
    launchLogin: () -> Unit,
) {
    // Needed only to resolve the round title string resource.
    val context = LocalContext.current
    // Serbian date labels are always shown in Latin script
    val locale =
        Locale.getDefault()
            .let { if (it.language == "sr" && it.script != "Latn") Locale.forLanguageTag("sr-Latn") else it }
    // The pattern gives an abbreviated weekday, a dot and 24-hour time, so a Monday at 14:05 in an
    // English locale formats as "Mon. 14:05".
    val dateFormat = SimpleDateFormat("EEE. HH:mm", locale)
    // Delegated with by, so reads give the current screen state; the ticket state below is kept as
    // a State and read through value.
    val vflViewState by virtualsViewModel.vflViewState.collectAsStateWithLifecycle()
    val ticketViewState = virtualsViewModel.ticketViewState.collectAsStateWithLifecycle()
    // The mini preview is shown only when the bet slip has at least one row and the view model's
    // preview flag is set.
    val stickyMiniPreview =
        ticketViewState.value.betSlipRows.isNotEmpty() == true && ticketViewState.value.isMiniTicketPreview

    // The ticket slot holds both the full ticket component and the mini preview; expanding the
    // preview clears the flag, which makes stickyMiniPreview false.
    VirtualTheme(
        {},
        ticketController = {
            VirtualTicketComponent(
                baseTicketViewModel,
                virtualsViewModel,
                displayTopNavigation,
                launchLogin
            )
            BaseMiniTicketPreview(
                { stickyMiniPreview },
                onExpand = { virtualsViewModel.updateMiniPreview(false) },
                currency = baseTicketViewModel.currency,
                calculationResult = ticketViewState.value.calculationResult
            )
        }
    ) {
        // The nested scroll connection gets a callback that sets the mini preview flag to true, so
        // it reappears when the slip is not empty.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(addNestedScrollConnection({ virtualsViewModel.updateMiniPreview(true) }))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Closing pops this screen off the navigation back stack.
            VirtualGameHeader(name, "Betradar", onCloseClick = {
                navController.popBackStack()
            })
            // The stream height is kept in view state, and the view model's setters are passed as
            // method references so the stream view can update it and observe rounds.
            VFLStreamView(
                virtualsViewModel,
                vflViewState.streamHeight,
                type,
                setStreamHeight = virtualsViewModel::setStreamHeight,
                observeRound = virtualsViewModel::observeRound
            )
            // Loading is checked first, so the spinner hides any offers that are already present.
            if (vflViewState.isLoading) {
                // The box takes the remaining column weight so the spinner is centred in the free
                // space.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(38.dp),
                        color = MozzartAppTheme.colors.winner,
                        strokeWidth = 1.5.dp,
                        trackColor = Color.White.copy(alpha = 0.6f),
                        strokeCap = StrokeCap.Round
                    )
                }
            } else if (vflViewState.offers?.isEmpty() == true
                || vflViewState.offers?.firstOrNull()?.second?.offer == null
            ) {
                // Reached when offers is an empty list or the first round has no offer; a null
                // offers list also lands here, because firstOrNull on null gives null. Only the
                // first round is checked.
                NoOfferText()
            } else {
                // Each round is a pair of round number and offer response, drawn in list order.
                vflViewState.offers?.forEach { round ->
                    val response = round.second
                    // The start time of the first match in the first offer list labels the whole
                    // round; it is null if any link in the chain is missing.
                    val dateLabel =
                        response.offer?.values?.firstOrNull()?.firstOrNull()?.startTime
                    val season = response.season
                    val roundLabel = round.first.toString()
                    // Stays empty when there is no start time, so the title then has an empty date
                    // part.
                    var dateLabelString = ""
                    dateLabel?.let { time ->
                        val formattedDate = dateFormat.format(time)
                        dateLabelString = ""
                        if (formattedDate.isNotEmpty()) {
                            // Capitalize only the first character if lowercase, leave the rest
                            val firstChar = formattedDate[0]
                            // Only a lowercase first letter is changed, using the locale, so "pon.
                            // 14:05" becomes "Pon. 14:05" and the rest is left as it is.
                            val capitalizedFirst = if (firstChar.isLowerCase()) {
                                firstChar.titlecase(locale)
                            } else {
                                firstChar.toString()
                            }
                            dateLabelString = capitalizedFirst + formattedDate.substring(1)
                        }
                    }
                    // The same title is later passed to the single match screen as its season
                    // text.
                    val title = context.getString(
                        R.string.vfl_season_placehoder,
                        season,
                        roundLabel,
                        dateLabelString
                    )

                    // The header gets the raw start time as well as the formatted title.
                    RoundHeader(
                        text = title,
                        date = dateLabel,
                        sport = type,
                    )

                    // Only the first list of the offer map's values is drawn as match rows, and
                    // each row gets the current slip rows.
                    response.offer?.values?.firstOrNull()?.forEach { match ->
                        MatchItem(
                            betSlipRows = ticketViewState.value.betSlipRows,
                            event = match,
                            betGroups = response.betEventGroups,
                            onClick = {
                                openSingleMatch(
                                    virtualsViewModel,
                                    match,
                                    round,
                                    title,
                                    navController
                                )
                            },
                            onOddClick = {
                                onOddClick(virtualsViewModel, match, it)
                            }
                        )
                    }
                }
            }
        }
    }
    // Keyed on a constant, so it runs once when the screen enters composition and not on
    // recomposition.
    LaunchedEffect(true) {
        virtualsViewModel.showLoading(true)
    }
}

/**
 * The view model state is set before navigating, so the single match destination can read the
 * event, bet groups and title.
 */
private fun openSingleMatch(
    virtualViewModel: VirtualsViewModel,
    match: TicketPayInRequest.Event,
    round: Pair<Int, VFLOfferResponse>,
    title: String,
    navHostController: NavController
) {
    virtualViewModel.setSingleMatchViewState(
        event = match,
        betGroups = round.second.betEventGroups,
        seasonText = title
    )
    navHostController.navigate("VIRTUAL_SINGLE_MATCH_ROUTE")
}

/**
 * Forwards the tapped event and odd to the view model's oddClick.
 */
private fun onOddClick(
    virtualViewModel: VirtualsViewModel,
    event: TicketPayInRequest.Event,
    segmentedOdd: TicketPayInRequest.EventOfferOdd,
) {
    virtualViewModel.oddClick(event, segmentedOdd)
}
