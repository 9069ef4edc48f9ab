/*
 * Renders the predefined-ticket screen from the view model's state flow. It shows a progress view
 * while loading, a message when there are no tickets, and otherwise the shared BaseTicket scaffold
 * for the ticket in preview. An anonymous OnBaseTicketActions object connects the scaffold to
 * PredefinedTicketsViewModel, and it reads state.value on every call, so each call sees the latest
 * state. On entering composition the screen loads the offer and refreshes user status. A lifecycle
 * observer fetches user status again on each resume, and two private helpers supply the displayed
 * odds product and the amount validation message.
 */
package com.cydedor.sportbet.ui.predefinedTickets

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.scaffold.OnBaseTicketActions
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.BaseTicket
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.dto.PredefinedMatch
import com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketsViewModel
import com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketsViewState

@Composable
internal fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // rememberUpdatedState lets the registered observer always call the newest lambda without
    // re-registering when the caller recomposes with a new closure.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner, so a different owner disposes the old observer and registers on the new
    // lifecycle; onDispose removes the observer when the composable leaves composition.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event -> eventHandler.value(owner, event) }

        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

@Composable
fun PredefinedTicketScreen(
    viewModel: PredefinedTicketsViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    launchLogin: () -> Unit,
    homeNavController: NavHostController,
    displayParentTopNavigation: (Boolean) -> Unit
) {
    val state = viewModel.predefinedTicketsViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Registered with enabled set to false, so this block is not invoked and back presses fall
    // through to the next handler.
    BackHandler(false) {
        displayParentTopNavigation(true)
        homeNavController.navigateUp()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary),
        contentAlignment = Alignment.Center
    ) {
        // Loading takes precedence over the empty message. The scaffold appears only when tickets
        // exist and ticketInPreview is non-null; otherwise the box stays blank.
        if(state.value.inProgress) {
            ProgressView()
        } else if(state.value.predefinedTickets.isEmpty()) {
            Text(
                text = stringResource(StringResources.currently_no_bonus_tickets),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
        } else {
            state.value.ticketInPreview?.let {
                BaseTicket(baseTicketViewModel = baseTicketViewModel, onBaseTicketActions = object: OnBaseTicketActions {
                    override fun amountChanged(newAmount: Double) {
                        // Every amount change sends a validation message to the view model along
                        // with the amount; an empty message means the amount passed the checks.
                        viewModel.changePayment(createErrorMessage(context, newAmount, state.value), newAmount)
                    }

                    // The scaffold is told this is a predefined ticket that is always full screen,
                    // and toggleFullScreen does nothing, so it cannot leave full screen.
                    override fun isPredefinedTicket(): Boolean = true
                    override fun isFullScreen(): Boolean = true
                    override fun toggleFullScreen() {}

                    override fun startPaymentAction(amount: Double, selectedPaymentMethod: PaymentMethodData?) {
                        // The preview is read again at payment time, so if it has been cleared
                        // nothing is played; the selected payment method is not used.
                        state.value.ticketInPreview?.let {
                            viewModel.playTicket(amount, it)
                        }
                    }

                    override fun isOngoingPayment(): Boolean = state.value.paymentInProgress
                    override fun hasChanges(): Boolean = false

                    override fun launchLogin() {
                        launchLogin.invoke()
                    }

                    override fun isVisible(): Boolean = true

                    override fun fastPaymentAction() {
                    }

                    override fun acceptChanges() {}

                    override fun dismissInlineNotification(context: Context) {
                        viewModel.clearNotifications()
                    }

                    override fun getInlineNotification(): TicketInlineNotification? = state.value.inlineTicketNotification

                    @Composable
                    override fun InlineNotificationContent() {
                        // The notification content is taken from the current state and passed an
                        // empty trailing lambda; clearing goes through dismissInlineNotification
                        // instead.
                        state.value.inlineTicketNotification?.NotificationContent { }
                    }

                    override fun isInlineNotificationPresent(): Boolean = state.value.inlineTicketNotification != null
                    // Payout is stake times total odd: a payment of 100 on a totalOdd of 2.5 gives
                    // 250. With no preview, an unmodified CalculationResult is returned.
                    override fun calculationResults(): CalculationResult = CalculationResult().apply {
                        state.value.ticketInPreview?.let {
                            payout = state.value.payment * it.totalOdd
                            rowNumber = it.totalRows
                        }
                    }
                }, subContent = {
                    val ticket = state.value.ticketInPreview
                    val totalOdds = ticket?.totalOdd ?: 0.0
                    val isLoggedIn = state.value.isUserLoggedIn
                    val formattedBalance = "${state.value.userBalance?.bettingBalance} ${state.value.currency}"

                    PredefinedTicketOddsView(isLoggedIn, formattedBalance, calculateTotalOds(state.value.ticketInPreview?.matches), totalOdds)
                }, content = {
                    PredefinedTicketPreview(viewModel = viewModel, homeNavController = homeNavController, displayParentTopNavigation = displayParentTopNavigation)
                })
            }
        }
    }

    // A lifecycle observer added while the screen is already resumed also receives ON_RESUME, so
    // this runs on entry as well as after each return to the foreground.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.getUserStatus()
            }
            else -> {}
        }
    }

    // A constant key runs this once each time the screen enters composition. The offer load is
    // started before the user status refresh.
    LaunchedEffect(true) {
        viewModel.loadOffer()
        viewModel.refreshUserStatus()
    }
}

// Product of the first odd of every match; a missing odd counts as 1.0.
private fun calculateTotalOds(matches: List<PredefinedMatch>?): Double {
    // A null list gives 0.0, which differs from the 1.0 that a single missing odd contributes.
    val predefinedGame = matches ?: kotlin.run {
        return 0.0
    }

    return predefinedGame.map {
        // Comma decimals are normalised before parsing, so "1,50" and "2,00" become 1.5 and 2.0
        // and multiply to 3.0.
        it.odds[0]?.bettingSubGameOdds?.replace(",", ".") ?: "1.0"
    }.map {
        it.toDouble()
    }.reduce { result, next ->
         result * next
    }

}

/**
 * With a minimalPayment of 20, an amount of 0 gives the enter-amount prompt, 10 gives the minimum
 * message with currency and minimum, and 20 or more gives an empty string.
 */
private fun createErrorMessage(context: Context, newAmount: Double, state: PredefinedTicketsViewState): String {
    if(newAmount == 0.0) {
        return context.getString(StringResources.enter_amount)
    } else if(newAmount < state.minimalPayment) {
        return context.getString(StringResources.minimal_payment_amount_placeholder, state.currency, state.minimalPayment.toString())
    }

    return ""
}
