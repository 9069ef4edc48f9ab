/*
 * Shows the details of one bet slip, using state from the view model's flows. On first composition
 * it passes the view model whichever of the given details, load params or subscription params are
 * non-null. It also hides the top navigation and logs a page-view metric. When the screen leaves
 * composition, it stops the observation that the subscription params started. While the view model
 * holds no slip, the screen shows a loader or a not-found message, chosen by load state. Once a
 * slip exists, it passes the slip and the view model's action methods to BetSlipDetailsHolder,
 * adding optional pull-to-refresh and a dialog with the cancellation result.
 */
package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel.BetSlipDetailsViewModel
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.LoadState
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.metrics.MetricType
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.usecase.mybets.betSlipDetails.BetSlipDetailsParams
import com.cydedor.data.usecase.mybets.betSlipDetails.BetSlipDetailsSubscriptionParams

/**
 * The details, params and subscriptionParams inputs are independent, so any mix of them may be
 * passed, or none. With none, nothing is set, loaded or observed here, and the screen shows
 * whatever the view model already holds.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BetSlipDetailsScreen(model: BetSlipDetailsViewModel = hiltViewModel(),
                         details: BetSlipDetails?,
                         params: BetSlipDetailsParams?,
                         subscriptionParams: BetSlipDetailsSubscriptionParams? = null,
                         displayTopNavigationBar: Boolean = false,
                         isRefreshingEnabled: Boolean = false,
                         content: (@Composable BoxScope.() -> Unit)? = null,
                         navigateBack: () -> Unit,
                         openMozzappModal: (String) -> Unit,
                         navigateWithPop: (String) -> Unit,
                         navigate: (String) -> Unit,
                         displayTopNavigation: (Boolean) -> Unit) {

    val viewState by model.betSlipDetailsViewState.collectAsStateWithLifecycle()

    // The flag is set and cleared inside the same onRefresh callback, around the refresh request,
    // and it is also passed to PullRefreshIndicator below.
    val refreshing = remember { mutableStateOf(false) }
    val refreshState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = {
            refreshing.value = true
            if (isRefreshingEnabled && (params != null || subscriptionParams != null)) {
                // Either argument may still be null here; the guard above only makes sure that at
                // least one of them exists.
                model.refreshDetails(params, subscriptionParams)
            }
            refreshing.value = false
        }
    )

    // Both the system back gesture and the holder's onExit use this lambda. Either way, the close
    // event is sent first, then the screen navigates back, and then the top navigation is shown
    // again after being hidden at launch.
    val exitScreen = {
        model.sendOnTicketCloseEvent()
        navigateBack()
        displayTopNavigation(true)
    }
    BackHandler(onBack = exitScreen)

    // Keyed on Unit, so the block runs once when the screen enters composition, not when its
    // arguments change later. Given details are set before a load or an observation starts.
    LaunchedEffect(Unit) {
        details?.let { model.setDetails(it) }
        params?.let { model.loadDetails(it) }
        subscriptionParams?.let { model.startObserving(it) }
        displayTopNavigation(false)
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder().key("ticket_status_view")
        )
        MetricEmitter.logPageTitle("ticket_status_view", MetricType.GTM)
    }

    // Clean-up runs only when subscriptionParams is non-null, which is the same condition under
    // which startObserving is called at launch.
    DisposableEffect(Unit) {
        onDispose {
            subscriptionParams?.let { model.clearObservableCashoutDetails(); model.cancelObserve() }
        }
    }

    // The holder below is composed only when a slip exists, so this branch covers the time before
    // and without one. Any load state other than LOADING or FAILED leaves an empty centered box.
    if (viewState.betSlipDetails == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when (viewState.loadState) {
                LoadState.LOADING -> ProgressLoader()
                LoadState.FAILED -> Text(
                    text = stringResource(id = R.string.ticket_not_found),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 30.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                )
                else -> { }
            }
        }
    }

    // Additional info is collected only once a slip is present, so this collection begins when the
    // holder first appears.
    viewState.betSlipDetails?.let { betSlipDetails ->
        val additionalInfo by model.betSlipAdditionalInfoViewState.collectAsStateWithLifecycle()
        // When refreshing is disabled, the pullRefresh modifier is left off and the indicator is
        // not drawn, so the refresh gesture has no effect. The holder's cashout display follows
        // displayTopNavigationBar.
        BetSlipDetailsHolder(
            modifier = if (isRefreshingEnabled) Modifier.pullRefresh(refreshState) else Modifier,
            myBetsDetails = betSlipDetails,
            showCashout = displayTopNavigationBar,
            additionalInfoViewState = additionalInfo,
            openMozzappModal = { link: String -> openMozzappModal(link) },
            navigateWithPop = { link: String -> navigateWithPop(link) },
            navigate = { link: String -> navigate(link) },
            displayTopNavigation = { displayTopNavigation(it) },
            onRepeatBet = model::onRepeatBet,
            playPredefinedTicket = model::playPredefinedTicket,
            getShareCode = model::loadShareCode,
            triggerCashoutAction = model::triggerCashoutAction,
            onCancelTicket = model::cancelTicket,
            onExit = exitScreen,
            extraContent = {
                content?.invoke(this)

                if (isRefreshingEnabled)
                    PullRefreshIndicator(
                        refreshing = refreshing.value,
                        state = refreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                    )

                // Dimmed overlay showing the result of a ticket cancellation
                viewState.cancelBetMessageRes?.takeIf { it > 0 }?.let {
                    // The takeIf treats a resource id of zero or less as no message, so the
                    // overlay shows only while the state holds a positive id.
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.Black.copy(alpha = 0.7f)),
                        contentAlignment = Alignment.Center) {
                        // Both the dismiss action and the button call clearCancelTicketMessage, so
                        // the overlay stays until the view model's state no longer holds a
                        // positive message id.
                        BaseDialog(
                            label = stringResource(R.string.cancel_ticket),
                            text = stringResource(id = it),
                            onDismissClick = model::clearCancelTicketMessage,
                            onButtonClick = model::clearCancelTicketMessage
                        )
                    }
                }
            })
    }
}
