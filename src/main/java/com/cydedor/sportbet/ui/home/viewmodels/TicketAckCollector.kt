/*
 * Turns ticket acknowledgements from a flow into calls on the ticket view model. Success goes to
 * handleSuccess, while rule-violation, bet-stop and odd-change statuses show either a verification
 * step or a plain error. Any other status matches no branch and does nothing.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.common_data.network.livebet.BetSlipAddTransactionStatus
import com.cydedor.common_data.network.livebet.BetSlipAddVerificationStatus
import com.cydedor.common_data.network.livebet.TicketAckData
import com.cydedor.commonui.StringResources
import kotlinx.coroutines.flow.FlowCollector

private class TicketAckCollector(
    private val model: TicketViewModel
) : FlowCollector<TicketAckData> {
    override suspend fun emit(value: TicketAckData) {
        handleAckData(value)
    }

    private suspend fun handleAckData(data: TicketAckData) {
        when (data.status) {
            BetSlipAddTransactionStatus.SUCCESS -> model.handleSuccess()
            BetSlipAddTransactionStatus.ERROR_RULE_VIOLATION,
            BetSlipAddTransactionStatus.ERROR_EVENT_BET_STOP,
            BetSlipAddTransactionStatus.BET_SLIP_ODD_CHANGED -> {
                val verificationStatus = data.betSlipAddVerificationStatus
                // Only a FOR_VERIFICATION status stores the changed odds, as an empty list when
                // changeInfo or its items are null, together with the ticket uuid, before the
                // verification is shown.
                if (verificationStatus == BetSlipAddVerificationStatus.FOR_VERIFICATION) {
                    model.sportBetTicket.updateChangedMatchesAndParameters(
                        data.changeInfo?.oddsChangeItems?.toMutableList() ?: mutableListOf(),
                        data.uuid
                    )
                    // An empty or missing server message is replaced by the ticket_change
                    // resource; the argument order here is resource then text, but text then
                    // resource in handleSimpleError.
                    model.handleShowVerification(
                        if (data.errorMessage.isNullOrEmpty()) StringResources.ticket_change else null,
                        data.errorMessage ?: ""
                    )
                } else {
                    model.handleSimpleError(
                        data.errorMessage ?: "",
                        if (data.errorMessage.isNullOrEmpty()) StringResources.error_on_paying else null
                    )
                }
            }
        }
    }
}
