/*
 * Adapts the sport ticket view models and UI state into the OnSportBetTicketActions interface that
 * drives the ticket screen. Queries read each State's current value when they are called, so
 * answers follow the latest ticket, payment, simulation and share-code state. Commands are
 * forwarded to TicketViewModel, and amounts also go to BaseTicketViewModel under TicketType.SPORT.
 * TicketMode decides full-screen handling: STANDALONE always reports full screen and leaves its
 * screen on reset, while only STANDARD toggles. When isSimulating is true, row count and quota
 * come from simulateState instead of calculationResult.
 */
package com.cydedor.sportbet.ui.ticket

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.cydedor.commonui.ui.scaffold.NotLoggedInErrorInlineNotification
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketMode
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.models.tickets.MatchRow
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel
import com.cydedor.data.usecase.sport.externalGames.simulate.models.TicketSimulateData

class SportBetTicketActions(
    private val visible: Boolean,
    private val mode: TicketMode,
    private val ticketState: State<TicketViewModel.TicketViewState>,
    private val onFullScreenChange: (Boolean) -> Unit,
    private val ticketViewModel: TicketViewModel,
    private val paymentState: State<UserDataCommonViewModel.UserDataUiState>,
    private val baseTicketViewModel: BaseTicketViewModel,
    private val navController: NavController,
    private val calculationResult: CalculationResult?,
    private val isSimulating: Boolean,
    private val simulateState: State<TicketSimulateData>,
    private val shareCodeState: State<String?>,
    private val onLaunchLogin: () -> Unit
): OnSportBetTicketActions {
    override fun isVisible() = visible

    @Composable
    override fun InlineNotificationContent() {
        // Shows nothing when there is no notification. The dismiss callback clears the
        // notification through the view model.
        ticketState.value.inlineTicketNotification?.NotificationContent {
            ticketViewModel.dismissInlineNotification()
        }
    }

    override fun launchLogin() {
        onLaunchLogin()
    }

    override fun clearShareState() {
        ticketViewModel.clearShareInfo()
    }

    override fun isFullScreen(): Boolean {
        // A standalone ticket reports full screen whatever the view-state flag says.
        return if (mode == TicketMode.STANDALONE) {
            true
        } else {
            ticketState.value.isFullScreenTicketPreview
        }
    }

    override fun amountChanged(amount: Double) {
        ticketViewModel.amountChanged(amount)
    }

    override fun acceptChanges() {
        // The view model hands back the accepted amount, which is copied into the shared base view
        // model for SPORT.
        ticketViewModel.acceptChanges { newAmount ->
            baseTicketViewModel.updateAmount(newAmount, TicketType.SPORT)
        }
        // For verification tickets, accepting changes also pays in at once, using the current new
        // payment and the base payment method. Other tickets only accept the changes.
        if(ticketState.value.isVerificationTicket) {
            ticketViewModel.updateAcceptChangesState()
            ticketViewModel.payInSportBetTicket(
                paymentState.value.newPayment,
                paymentMethodData = baseTicketViewModel.baseTicketState.value.paymentMethodData
            )
        }
    }

    override fun getShareCode(): String {
        // A null share code is returned as an empty string. The sharing link and ticket id below
        // follow the same rule.
        return shareCodeState.value ?: ""
    }

    override fun sharingExists(): Boolean {
        return ticketState.value.showShareButton
    }

    override fun isSharingComponentPresent(): Boolean {
        return ticketState.value.showShareComponent
    }

    override fun getTicketSharingLink(): String {
        return ticketState.value.ticketSharingLink ?: ""
    }

    override fun getTicketId(): String {
        // The id comes from the last paid-in ticket, so it stays empty until a pay-in has
        // happened.
        return ticketState.value.lastPayedInTicket?.id ?: ""
    }

    override fun getInlineNotification(): TicketInlineNotification? {
        return ticketState.value.inlineTicketNotification
    }

    override fun isInlineNotificationPresent(): Boolean {
        return getInlineNotification() != null
    }

    override fun dismissInlineNotification(context: Context) {
        val notification = getInlineNotification()
        // Only a not-logged-in notification runs its own dismiss action with the context. Every
        // notification is then cleared in the view model.
        if(notification is NotLoggedInErrorInlineNotification) {
            notification.dismissAction(context)
        }
        ticketViewModel.dismissInlineNotification()
    }

    override fun isOngoingPayment(): Boolean {
        return ticketState.value.isOngoingPayment
    }

    override fun outerPaymentEnabledState(): Boolean {
        // Outer payment is enabled when system mode is off, or when the draft already has a
        // system. For example, systemActive true with no system present gives false.
        return !ticketState.value.systemActive ||
                ticketState.value.draftTicket.isSystemPresent()
    }

    override fun collapseModal() {
        ticketViewModel.updateSplitPickerVisibility(false)
    }

    override fun isModalPresent(): Boolean {
        // A null result or empty splits count as no modal, even when the picker flag is open.
        return calculationResult?.splitsInfo?.isNotEmpty() == true &&
                ticketState.value.isSplitTicketPickerOpen
    }

    override fun rowsNumber(): Int {
        // Simulation takes precedence. Otherwise the calculation's row number is used, and 0 when
        // there is no result.
        return if(isSimulating) {
            simulateState.value.simulateSize
        } else {
            calculationResults()?.rowNumber ?: 0
        }
    }

    override fun quotaFormatted(): String {
        return if(isSimulating) {
            formatQuota(simulateState.value.simulateQuota)
        } else {
            // With no calculation result, quota 0.0 is formatted.
            formatQuota(calculationResults()?.quota ?: 0.0)
        }
    }

    override fun splitTicketsLabel(): (@Composable RowScope.() -> Unit)? {
        val currentSplit = ticketState.value.draftTicket.currentSplit
        // The first split info's number, or 0 when there is no result or the split list is empty.
        val ticketSplit = calculationResult?.splitsInfo?.firstOrNull()?.splitNumber ?: 0

        // A label is offered only when the draft has a positive current split and split info
        // exists. For example, currentSplit 0 gives null.
        return if (currentSplit > 0 && calculationResult?.splitsInfo?.isNotEmpty() == true) {
            { with(SplitLabelRowContent(currentSplit, ticketSplit, ticketViewModel)) { SplitLabelRowContent() } }
        } else{
            null
        }
    }

    override fun showSharingButton(show: Boolean) {
        ticketViewModel.showSharingButton(show)
    }

    override fun showSharingComponent(show: Boolean) {
        ticketViewModel.updateShowShareComponent(show)
        // Opening the component fetches the link and share code only when a paid-in ticket exists.
        // Hiding it only updates the flag.
        if(show &&  ticketState.value.lastPayedInTicket != null ) {
            ticketViewModel.getTicketSharingLink(null)
            ticketViewModel.getShareCode()
        }
    }

    override fun startPaymentAction(amount: Double, data: PaymentMethodData?) {
        // Pays with the user state's new payment and the supplied method data.
        ticketViewModel.payInSportBetTicket(paymentState.value.newPayment, data)
    }

    override fun fastPaymentAction() {
        ticketViewModel.payInFastTicket()
    }

    override fun toggleFullScreen() {
        // The callback receives the flag from before the toggle, and then the view model inverts
        // it. In any mode other than STANDARD, nothing happens.
        if (mode == TicketMode.STANDARD)
            onFullScreenChange(ticketState.value.isFullScreenTicketPreview)
        if (mode == TicketMode.STANDARD)
            ticketViewModel.updateFullScreenPreview(!ticketState.value.isFullScreenTicketPreview)
    }

    override fun userBalance(): Double {
        // An unknown balance is reported as 0.0.
        return paymentState.value.userBalance ?: 0.0
    }

    override fun calculationResults():CalculationResult? {
        return calculationResult
    }

    override fun isSystemTicket(): Boolean {
        return ticketState.value.systemActive
    }

    override fun hasChanges(): Boolean {
        return ticketState.value.showAcceptChanges
    }

    override fun isPredefinedTicket(): Boolean {
        // Defers to the interface's default implementation. isFixStakeTicket below does the same.
        return super.isPredefinedTicket()
    }

    override fun isFixStakeTicket(): Boolean {
        return super.isFixStakeTicket()
    }

    fun toggleSubGame(matchRow: MatchRow) {
        ticketViewModel.toggleSubGame(matchRow, false)
    }

    fun resetTicket() {
        // Resets the rows, the change, system, simulation and verification flags, the sharing
        // state, and the amount in both view models.
        ticketViewModel.clearRows()
        ticketViewModel.updateAcceptChanges(false)
        ticketViewModel.updateSystemVisibility(false)
        ticketViewModel.updateSimulateVisibility(false)
        ticketViewModel.updateVerificationState(false)
        showSharingButton(false)
        // Passing false only hides the component, so no link or code is requested.
        showSharingComponent(false)
        clearShareState()
        baseTicketViewModel.updateAmount(0.0, TicketType.SPORT)
        amountChanged(0.0)
        // A standalone ticket leaves its screen and then reports full screen as true.
        if(mode == TicketMode.STANDALONE) {
            navController.popBackStack()
            onFullScreenChange(true)
        }
    }
}
