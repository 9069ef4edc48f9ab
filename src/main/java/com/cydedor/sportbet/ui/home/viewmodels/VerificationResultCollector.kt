/*
 * Turns each verification response into ticket view state. The status string picks an inline
 * notification and sets the payment, share, accept-changes and preview flags. An approval with
 * change first updates the ticket with those changes, and then the model builds a notification
 * from the response. Unknown statuses fall back to a generic error message.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.scaffold.GenericErrorInlineNotificationText
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.dto.VerificationResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class VerificationResultCollector(private val model: TicketViewModel) :
    FlowCollector<VerificationResponse> {
    suspend fun collectVerification(it: VerificationResponse) {
        // Applies the changes to the ticket before the view state update below.
        if (it.status == "VERIFICATION_APPROVED_WITH_CHANGE")
            model.sportBetTicket.updateChangesAfterVerification(it)
        model._ticketViewState.update { viewState ->
            val inlineNotification: TicketInlineNotification = when (it.status) {
                "VERIFICATION_APPROVED_WITH_CHANGE" -> model.getNotificationAfterVerificationChanges(
                    it
                )

                "IN_GAME", "ACCEPTED", "VERIFICATION_APPROVED" -> TicketPaidInlineNotification()
                "VERIFICATION_WAITING" -> GenericErrorInlineNotificationText(
                    errorMessage = "",
                    msgResource = R.string.verification_in_progress
                )

                "VERIFICATION_EXPIRED" -> GenericErrorInlineNotificationText(
                    errorMessage = "",
                    msgResource = R.string.ticket_verification_expired
                )

                "VERIFICATION_DENIED" -> GenericErrorInlineNotificationText(
                    errorMessage = "",
                    msgResource = R.string.ticket_denied
                )

                else -> GenericErrorInlineNotificationText(
                    errorMessage = "",
                    msgResource = R.string.generic_error
                )
            }
            // Every flag is derived from the same status. For example, VERIFICATION_WAITING sets
            // isOngoingPayment true and the other flags false, while ACCEPTED turns on only
            // showShareButton. VERIFICATION_APPROVED_WITH_CHANGE turns on both the accept-changes
            // prompt and the full-screen preview.
            viewState.copy(
                isOngoingPayment = it.status == "VERIFICATION_WAITING",
                inlineTicketNotification = inlineNotification,
                verificationStatus = it.status,
                showShareButton = it.status == "IN_GAME" || it.status == "ACCEPTED" || it.status == "VERIFICATION_APPROVED",
                showAcceptChanges = it.status == "VERIFICATION_APPROVED_WITH_CHANGE",
                isFullScreenTicketPreview = it.status == "VERIFICATION_APPROVED_WITH_CHANGE"
            )
        }
    }

    /**
     * Delegates to collectVerification so that the class can be passed directly to a flow's
     * collect.
     */
    override suspend fun emit(value: VerificationResponse) {
        collectVerification(value)

    }
}
