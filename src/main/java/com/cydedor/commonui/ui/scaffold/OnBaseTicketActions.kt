package com.cydedor.commonui.ui.scaffold

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.data.ticket.CalculationResult

/**
 * Ticket actions for the shared scaffold; members with bodies are optional defaults, the rest must
 * be supplied.
 */
interface OnBaseTicketActions {
    val isModalPresent: Boolean get()  = false
    fun collapseModal()  {}
    val isFixStakeTicket: Boolean get()  = false
    val isPredefinedTicket: Boolean get()  = false
    val isSystemTicket: Boolean get()  = false

    val isFullScreen: Boolean
    fun toggleFullScreen()

    val isOngoingPayment: Boolean

    fun calculationResults(): CalculationResult?

    fun startPaymentAction(amount: Double, paymentMethodData: PaymentMethodData?)

    fun outerPaymentEnabledState(): Boolean = true
    fun fastPaymentAction()

    fun amountChanged(newAmount: Double)

    val isInlineNotificationPresent: Boolean

    @Composable
    fun InlineNotificationContent()

    val inlineNotification: TicketInlineNotification?
    fun dismissInlineNotification(context: Context)
    fun hasChanges(): Boolean
    fun acceptChanges()
    /**
     * No calculation result gives 0 rows.
     */
    fun rowsNumber(): Int {
        return calculationResults()?.rowNumber ?: 0
    }
    /**
     * No result or no quota is formatted as 0.0.
     */
    fun quotaFormatted(): String {
        return formatQuota(calculationResults()?.quota?: 0.0)
    }

    fun userBalance(): Double  = 0.0
    fun showSharingButton(show: Boolean) {}

    /**
     * Empty strings mean no sharing link, share code or ticket id is available.
     */
    val ticketSharingLink
        get() = ""
    val shareCode
        get() = ""
    val isVisible: Boolean
    val ticketId
        get() = ""
    /**
     * Null means no split-tickets label is drawn.
     */
    fun splitTicketsLabel(): (@Composable RowScope.() -> Unit)? {
        return null
    }
    val isSharingComponentPresent
        get() = false
    fun showSharingComponent(show: Boolean) {}
    fun clearShareState() {

    }
    fun sharingExists() = false

    fun launchLogin() {}
}
