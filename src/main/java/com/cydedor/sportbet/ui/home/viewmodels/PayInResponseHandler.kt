/*
 * Maps the status of a ticket pay-in response onto the ticket view state, logs the outcome and
 * starts any follow-up work. VERIFICATION records a start time and begins verification. PAID shows
 * a paid notification with an optional wallet figure. PENDING and ODDS_CHANGED show notifications
 * that can be dismissed, and any other status shows a payment error. A null response changes
 * nothing. The dismiss handlers are passed as tap actions, and each one clears the model's inline
 * notification.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import android.content.Context
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.scaffold.GenericErrorInlineNotification
import com.cydedor.commonui.ui.scaffold.GenericErrorInlineNotificationText
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.models.payments.SportTicketPayInResponse
import kotlinx.coroutines.flow.update

internal class PayInResponseHandler(
    private val paymentMethodData: PaymentMethodData?,
    private val model: TicketViewModel
) {
    suspend fun handlePayInResponse(response: SportTicketPayInResponse?) {
        response?.let {
            when (it.status) {
                "VERIFICATION" -> {
                    // The start time is stored before startVerification is called, which comes
                    // last in this branch.
                    model._ticketVerificationDataFlow.verificationStartTime =
                        System.currentTimeMillis()
                    model._ticketViewState.update { ticketViewState ->
                        ticketViewState.copy(
                            isOngoingPayment = true,
                            inlineTicketNotification = GenericErrorInlineNotificationText(
                                errorMessage = "",
                                msgResource = R.string.verification_in_progress
                            )
                        )
                    }
                    // VERIFICATION is logged as a failed pay-in together with its status.
                    model.logTicketPayin(
                        "fail", it.status
                    )
                    model.startVerification()
                }

                "PAID" -> {
                    // The balance is read only when the payment method is the wallet and the local
                    // balance lookup succeeds. Every other case yields null.
                    val walletBalanceForNotification: Double? =
                        if (paymentMethodData?.paymentMethod == PaymentMethod.WALLET) {
                            val localUserBalance = model.getLocalUserBalanceUseCase.execute()
                            if (localUserBalance.isSuccess()) {
                                localUserBalance.data?.bettingBalance
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    // Subtracts the draft ticket amount from the balance. A balance of 100.0 and
                    // an amount of 10.0 give 90.0, and a null balance gives null.
                    val stake =
                        walletBalanceForNotification?.minus(model.sportBetTicket.draftTicket.value.amount)

                    // Turns off the ongoing payment and the full-screen preview, and enables
                    // sharing. It also stores the ticket that populateTicketRowsWithDraft builds
                    // from the current draft and the response ticket.
                    model._ticketViewState.update { ticketViewState ->
                        ticketViewState.copy(
                            inlineTicketNotification = TicketPaidInlineNotification(
                                balance = stake,
                                currency = model.sportBetBackend.currency
                            ),
                            isFullScreenTicketPreview = false,
                            isOngoingPayment = false,
                            showShareButton = true,
                            lastPayedInTicket = model.populateTicketRowsWithDraft(
                                model.ticketViewState.value.draftTicket,
                                it.ticket
                            )
                        )
                    }
                    model.logTicketPayin("success")
                }

                "PENDING" -> {
                    // Pending ends the ongoing payment and shows a fixed pending message. Its tap
                    // action takes no Context, unlike the other two dismiss handlers.
                    model._ticketViewState.update { ticketViewState ->
                        ticketViewState.copy(
                            isOngoingPayment = false,
                            inlineTicketNotification = GenericErrorInlineNotificationText(
                                errorMessage = "",
                                msgResource = R.string.ticket_pending,
                                overrideTapAction = ::dismissPendingNotification
                            )
                        )
                    }
                    model.logTicketPayin(
                        "fail", it.status
                    )
                }

                "ODDS_CHANGED" -> {
                    // Updates the ticket with the changed matches and the risk code from the
                    // response before the accept-changes prompt is shown.
                    model.sportBetTicket.updateChangedMatchesAndParameters(
                        it.matches,
                        it.riskUniqueCode
                    )
                    // A non-empty status message is shown as text. When the message is null or
                    // empty, the ticket_change resource is used instead.
                    model._ticketViewState.update { ticketViewState ->
                        ticketViewState.copy(
                            isOngoingPayment = false,
                            showAcceptChanges = true,
                            isFullScreenTicketPreview = false,
                            inlineTicketNotification = GenericErrorInlineNotification(
                                    errorMessage = it.statusMessage.orEmpty(),
                                    msgResource = if (it.statusMessage.isNullOrEmpty()) R.string.ticket_change else null,
                                    overrideTapAction = ::dismissChangedOddsNotification
                            )
                        )
                    }
                    model.logTicketPayin(
                        "fail", it.status
                    )
                    // Recalculation runs after the ticket update above, within the same coroutine.
                    model.calculateAndUpdateResults()
                }

                else -> {
                    // Any other status, including unexpected ones, ends the payment and shows the
                    // response message. When that message is empty, it falls back to
                    // error_on_paying.
                    model._ticketViewState.update { ticketViewState ->
                        ticketViewState.copy(
                            isOngoingPayment = false,
                            isFullScreenTicketPreview = false,
                            inlineTicketNotification = GenericErrorInlineNotification(
                                errorMessage = it.statusMessage.orEmpty(),
                                msgResource = if (it.statusMessage.isNullOrEmpty()) R.string.error_on_paying else null,
                                overrideTapAction = ::dismissPayErrorNotification
                            )
                        )
                    }
                    model.logTicketPayin(
                        "fail", it.status
                    )
                }
            }
        }
    }

    /**
     * Serves as the tap action for the pending notification.
     */
    private fun dismissPendingNotification() {
        model.dismissInlineNotification()
    }

    /**
     * Serves as the tap action for the odds-changed notification.
     */
    private fun dismissChangedOddsNotification(context: Context) {
        model.dismissInlineNotification()
    }

    private fun dismissPayErrorNotification(context: Context) {
        model.dismissInlineNotification()
    }
}
