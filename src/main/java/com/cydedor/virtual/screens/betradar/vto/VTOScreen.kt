/*
 * Builds a scrollable screen for a Betradar virtual game: a header, a stream view and the current
 * match's odds, with the ticket component and a mini ticket preview passed to VirtualTheme. Three
 * flows from VirtualsViewModel drive it. Bets come from singleMatchViewState, while the event an
 * odd click is tied to comes from vflViewState.vtoOffer. Loading starts once through
 * extractVTOInfo, and the screen recomposes as the flows emit. Odd clicks go back to the view
 * model through oddClick.
 */
package com.cydedor.virtual.screens.betradar.vto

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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.ui.scaffold.BaseMiniTicketPreview
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.virtual.SingleMatchViewState
import com.cydedor.virtual.VirtualTheme
import com.cydedor.virtual.VirtualsViewModel
import com.cydedor.virtual.base.NoOfferText
import com.cydedor.virtual.base.VirtualGameHeader
import com.cydedor.virtual.base.VirtualTicketComponent
import com.cydedor.virtual.screens.betradar.OddSection
import com.cydedor.virtual.screens.betradar.vfl.VFLStreamView

@Composable
fun VTOScreen(
    gameName: String,
    virtualsViewModel: VirtualsViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    displayTopNavigation: (Boolean) -> Unit,
    launchLogin: () -> Unit,
    onBackPress: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // values stop updating while the screen is in the background.
    val singleMatchViewState: SingleMatchViewState by virtualsViewModel.singleMatchViewState.collectAsStateWithLifecycle()
    val vflViewState by virtualsViewModel.vflViewState.collectAsStateWithLifecycle()

    // Kept as State: it is handed to OddSection as-is
    val ticketViewState = virtualsViewModel.ticketViewState.collectAsStateWithLifecycle()

    // Both parts must hold: with the preview flag set but no bet slip rows, the result is false
    // and the preview stays hidden.
    val isMiniTicketPreview = ticketViewState.value.betSlipRows.isNotEmpty() && ticketViewState.value.isMiniTicketPreview

    VirtualTheme(
        pagerState = {},
        ticketController = {
            VirtualTicketComponent(
                baseTicketViewModel = baseTicketViewModel,
                virtualsViewModel = virtualsViewModel,
                displayTopNavigation = displayTopNavigation,
                launchLogin = launchLogin
            )
            BaseMiniTicketPreview(
                visibility = { isMiniTicketPreview },
                onExpand = { virtualsViewModel.updateMiniPreview(false) },
                currency = baseTicketViewModel.currency,
                calculationResult = ticketViewState.value.calculationResult
            )
        }
    ) {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.Start,
        ) {
            VirtualGameHeader(
                gameName = gameName,
                provider = "Betradar",
                onCloseClick = onBackPress
            )

            // The stream height is stored through setStreamHeight and read back from
            // vflViewState.streamHeight, so a height change comes back through the flow and
            // recomposes this view.
            VFLStreamView(
                virtualsViewModel,
                vflViewState.streamHeight,
                "vto",
                setStreamHeight = virtualsViewModel::setStreamHeight,
                observeRound = virtualsViewModel::observeRound
            )
            // Loading is checked first, so bets are not shown while isLoading is true, even when
            // bets already has entries.
            if (singleMatchViewState.isLoading) {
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
                        strokeCap = StrokeCap.Round,
                    )
                }
            } else if (singleMatchViewState.bets?.isNullOrEmpty() == false) {
                // Reached only when bets is non-null and non-empty, because a null bets list makes
                // the comparison with false fail. Null and empty both end at NoOfferText.
                singleMatchViewState.bets?.forEach {
                    // Inside onOddClick, `it` is the clicked odd, not the bet group. The click
                    // does nothing while vtoOffer or its offer is still null.
                    OddSection(ticketState = ticketViewState, bets = it, onOddClick = {
                        vflViewState.vtoOffer?.offer?.let { offer ->
                            virtualsViewModel.oddClick(
                                event = offer,
                                odd = it
                            )
                        }
                    }, hideSpecialOdd = true)
                }
            } else {
                NoOfferText()
            }
        }
    }
    // The key is a constant, so this runs once when the screen enters composition, not on each
    // recomposition. It runs again only if the screen leaves composition and returns.
    LaunchedEffect(true) {
        virtualsViewModel.extractVTOInfo()
    }
}
