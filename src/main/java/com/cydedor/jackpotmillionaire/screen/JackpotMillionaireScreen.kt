/*
 * Builds the jackpot screen from four view-model state flows: the navigation period, the jackpot
 * view state, the results state and the selected odds. The navigation period is mapped to a
 * JackpotType, which picks the countdown, rules and ticket to show; RESULTS falls back to weekly.
 * The body shows a read-only list when RESULTS has a selected result, and the betting content
 * otherwise. User actions are forwarded to the view model, and placing a bet needs a live session
 * or it opens login.
 */
package com.cydedor.jackpotmillionaire.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotType
import com.cydedor.jackpotmillionaire.JackpotMillionaireViewModel
import com.cydedor.jackpotmillionaire.models.JackpotPeriod
import com.cydedor.jackpotmillionaire.views.BottomNavigation
import com.cydedor.jackpotmillionaire.views.JackpotContent
import com.cydedor.jackpotmillionaire.views.JackpotMillionaireBannerView
import com.cydedor.jackpotmillionaire.views.MatchItem
import com.cydedor.jackpotmillionaire.views.ResultContentHeader
import com.cydedor.jackpotmillionaire.views.ResultsPopUp
import com.cydedor.jackpotmillionaire.views.RulesPopup

@Composable
fun JackpotMillionaireScreen(
    model: JackpotMillionaireViewModel = hiltViewModel(),
    launchLogin: () -> Unit,
    homeNavController: NavHostController
) {
    // Each delegated read recomposes the screen when its flow emits, and collection pauses while
    // the lifecycle is below STARTED.
    val navigationViewState by model.navigationViewState.collectAsStateWithLifecycle()
    val viewState by model.jackpotViewState.collectAsStateWithLifecycle()
    val resultsViewState by model.resultsViewState.collectAsStateWithLifecycle()
    val selectedOdds by model.selectedOdds.collectAsStateWithLifecycle()
    // For example, RESULTS reaches the else branch and gives WEEKLY, so the results tab uses
    // weekly data for its timer, rules and ticket.
    val jackpotType: JackpotType = when (navigationViewState) {
        JackpotPeriod.WEEKLY -> JackpotType.WEEKLY
        JackpotPeriod.DAILY -> JackpotType.DAILY
        else -> JackpotType.WEEKLY
    }


    // Both popups sit in modalContent and show only while their viewState flags are true. The
    // banner opens the rules on every tab except RESULTS.
    AppTheme(
        applyScaffoldPadding = true,
        topAppBar = { JackpotMillionaireBannerView(
            endTimeMillis = if (jackpotType == JackpotType.WEEKLY) {
                viewState.targetTimeWeekly
            } else {
                viewState.targetTimeDaily
            },
            destination = navigationViewState,
            onBannerClick = {
                if (navigationViewState != JackpotPeriod.RESULTS)
                    model.showRulesPopup(true)
            }
        ) },
        bottomAppBar = { BottomNavigation(
            navigationViewState = navigationViewState,
            onItemClick = {
                model.setNavigation(it)
            }
        ) },
        modalContent = {

            ResultsPopUp(
                visible = viewState.showResultsPopup,
                results = resultsViewState.results,
                onResultClick = {
                    model.setSelectedResult(it)
                    model.showResultsPopup(false)
                },
                onDismiss = { model.showResultsPopup(false) }
            )
            
            RulesPopup(
                show = viewState.showRulesPopup,
                type = jackpotType,
                rules = viewState.jackpotMillionaireRules?.let { rules ->
                    if (jackpotType == JackpotType.WEEKLY) rules.weekly else rules.daily
                },
                onDismiss = {
                    model.showRulesPopup(false)
                }
            )
        }
    ) {
        // Both checks are needed: if RESULTS has no selected result yet, control falls to the else
        // branch and shows the weekly betting content.
        if (navigationViewState == JackpotPeriod.RESULTS && resultsViewState.selectedResult != null) {
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The header's button reopens the results popup. Picking an entry there sets a new
                // selected result and closes the popup, which redraws this column with that
                // result's matches.
                ResultContentHeader(
                    data = resultsViewState.selectedResult,
                    jackpotType = jackpotType,
                    onShowResultsClick = { model.showResultsPopup(true) }
                )

                // weight(1f) gives the list the height left under the header, so it scrolls inside
                // the Column instead of taking unbounded height.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Items are keyed by match id, so ids must be unique within one result's list;
                    // the key keeps each row's state tied to its match when the list changes.
                    items(resultsViewState.selectedResult?.matchList ?: listOf(),
                        key = { it.id }
                    ) { item ->
                        // Results are shown read-only, so odd clicks are ignored
                        MatchItem(
                            matchData = item,
                            selectedSubGameId = item.selectedOddId,
                            onClick = {},
                            clickable = false
                        )
                    }
                }

            }
        } else {
            // Betting content for the chosen type; odd selection, quick pick and clear all go
            // straight to the view model, which feeds back through selectedOdds.
            JackpotContent(
                jackpotType = jackpotType,
                betAmount = when (jackpotType) {
                    // The ticket follows jackpotType, so RESULTS reads the same weekly ticket as
                    // the banner and rules. A missing ticket gives a zero stake.
                    JackpotType.WEEKLY -> viewState.weeklyTicket?.fixedStake ?: 0.0
                    else -> viewState.dailyTicket?.fixedStake ?: 0.0
                },
                currency = viewState.currency,
                matches = when (jackpotType) {
                    JackpotType.WEEKLY -> viewState.weeklyTicket?.matchList ?: listOf()
                    else -> viewState.dailyTicket?.matchList ?: listOf()
                },
                selectedOdds = selectedOdds,
                onOddSelected = { matchId, oddId -> model.onOddSelected(matchId, oddId) },
                onQuickPick = { model.onQuickPick() },
                onClearAll = { model.onClearAll() },
                onPlaceBet = {
                    if (viewState.sessionAlive) {
                        // The model is called before navigating, so its bet handling starts before
                        // the ticket route opens. The route string must match a destination in
                        // homeNavController's graph.
                        model.onPlaceBet()
                        homeNavController.navigate("JACKPOT_MILLIONAIRE_TICKET_ROUTE")
                    } else {
                        // Without a live session no bet is placed and the screen does not
                        // navigate.
                        launchLogin()
                    }
                }
            )
        }
    }
}
