/*
 * Adapts the live bet screen's state and view model to the OnLiveTicketActions contract used by
 * the shared ticket UI. Each instance wraps one LiveViewState snapshot, so every getter reads that
 * snapshot, while every change goes through LiveBetViewModel, which emits a new state. The holder
 * composable then builds a new instance from that state. clearTicket resets amount, tax info, rows
 * and notification together and is reused by acceptChanges and by the cancel paths in the UI.
 */
package com.cydedor.livebet.ui.base

import android.content.Context

import androidx.compose.runtime.Composable

import com.cydedor.commonui.ui.scaffold.NotLoggedInErrorInlineNotification
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.livebet.LiveViewState

class LiveTicketActions(private val visible: Boolean,
                        private val state: LiveViewState, private val vm: LiveBetViewModel, private val displayParentTopNavigation: (Boolean) -> Unit,
                        private val baseTicketViewModel: BaseTicketViewModel, private val context: Context, private val launchLoginAction: () -> Unit
) : OnLiveTicketActions {

    override fun isVisible() = visible

    /**
     * Full screen counts only while the flag is set and the ticket has at least two rows, so a
     * one-row ticket always renders compact.
     */
    override fun isFullScreen() = state.ticketFullScreen && state.draftTicket.liveBetRows.size > 1

    @Composable
    override fun InlineNotificationContent() {
        (state.inlineTicketNotification)?.NotificationContent { vm.dismissInlineNotification() }
    }

    override fun isInlineNotificationPresent(): Boolean = state.inlineTicketNotification != null

    override fun getInlineNotification(): TicketInlineNotification? = state.inlineTicketNotification

    override fun calculationResults(): CalculationResult? = state.draftTicket.calculationResult

    override fun hasChanges(): Boolean = state.draftTicket.hasChanges()

    override fun isModalPresent(): Boolean = state.acceptanceMenu

    override fun amountChanged(amount: Double) {
        vm.setAmount(amount)
    }

    override fun collapseModal() {
        vm.showAcceptanceMenu(false)
    }

    /**
     * A not-logged-in notification runs its own dismiss action with the context first; every
     * notification type is then cleared in the view model.
     */
    override fun dismissInlineNotification(context: Context) {

        state.inlineTicketNotification?.let {

            if(it is NotLoggedInErrorInlineNotification) {
                it.dismissAction(context)
            }

        }

        vm.dismissInlineNotification()

    }

    /**
     * Restores the parent navigation and zeroes the amount in both view models before dropping
     * rows, so no stale stake survives an emptied ticket.
     */
    fun clearTicket() {
        displayParentTopNavigation(true)
        baseTicketViewModel.updateAmount(0.0, TicketType.LIVE)
        baseTicketViewModel.showTaxInfo(false)
        amountChanged(0.0)
        vm.clearRows()
        dismissInlineNotification(context)
    }

    override fun acceptChanges() {
        // The reset runs only through the view model callback, not right away.
        vm.acceptChanges {
            clearTicket()
        }
    }

    override fun startPaymentAction(amount: Double, paymentData: PaymentMethodData?) {

        vm.setAmount(amount)
        vm.startPayment(paymentData)

    }

    override fun toggleFullScreen() {
        // state is the snapshot from before the toggle, so the parent navigation gets the old
        // flag: leaving full screen shows it (true) and entering hides it (false).
        vm.updateTicketFullscreen(!state.ticketFullScreen)
        displayParentTopNavigation(state.ticketFullScreen)
    }

    override fun launchLogin() {
        launchLoginAction()
    }

    override fun isOngoingPayment() = state.isOngoingPayment

    override fun fastPaymentAction() {

    }

}
