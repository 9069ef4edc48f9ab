/*
 * Defines the contract a ticket screen host implements for full-screen state, payments, inline
 * notifications, accepting changes and sharing. Many optional features have defaults that report
 * false, empty or do nothing, so an implementer overrides only what it supports. rowsNumber and
 * quotaFormatted are derived from calculationResults, so they follow whatever that returns.
 */
package com.cydedor.commonui.ui.scaffold

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.data.ticket.CalculationResult

interface OnBaseTicketActions {
    fun isModalPresent(): Boolean = false
    fun collapseModal()  {}
    fun isFixStakeTicket(): Boolean = false
    fun isPredefinedTicket(): Boolean = false
    fun isSystemTicket(): Boolean = false

    fun isFullScreen(): Boolean
    fun toggleFullScreen()

    fun isOngoingPayment(): Boolean

    fun calculationResults(): CalculationResult?

    fun startPaymentAction(amount: Double, paymentMethodData: PaymentMethodData?)

    fun outerPaymentEnabledState(): Boolean = true
    fun fastPaymentAction()

    fun amountChanged(newAmount: Double)

    fun isInlineNotificationPresent(): Boolean

    @Composable
    fun InlineNotificationContent()

    fun getInlineNotification(): TicketInlineNotification?
    fun dismissInlineNotification(context: Context)
    fun hasChanges(): Boolean
    fun acceptChanges()
    /**
     * When calculationResults is null this returns 0, and quotaFormatted likewise formats 0.0.
     */
    fun rowsNumber(): Int {
        return calculationResults()?.rowNumber ?: 0
    }
    fun quotaFormatted(): String {
        return formatQuota(calculationResults()?.quota?: 0.0)
    }

    fun userBalance(): Double  = 0.0
    fun showSharingButton(show: Boolean) {}

    fun getTicketSharingLink(): String = ""
    fun getShareCode(): String = ""
    fun isVisible(): Boolean
    fun getTicketId(): String = ""
    /**
     * Returns null by default; an implementer may return a composable that runs in a RowScope.
     */
    fun splitTicketsLabel(): (@Composable RowScope.() -> Unit)? {
        return null
    }
    fun isSharingComponentPresent(): Boolean = false
    fun showSharingComponent(show: Boolean) {}
    fun clearShareState() {

    }
    fun sharingExists() = false

    fun launchLogin() {}
}
