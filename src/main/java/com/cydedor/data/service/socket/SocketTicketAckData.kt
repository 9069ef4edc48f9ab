/*
 * Ticket acknowledgement holding old and new amounts, a transaction status and optional
 * verification, odd-change and timestamp details.
 */
package com.cydedor.data.service.socket

data class SocketTicketAckData(
    val uuid: String,
    val ticketId: String,
    val lcMemberId: Long,
    val errorMessage: String?,
    val newAmount: Double,
    val oldAmount: Double,
    val currencyId: Long,
    val status: BetSlipAddTransactionStatus,
    val betSlipAddVerificationStatus: BetSlipAddVerificationStatus?,
    val changeInfo: OnlinePayinAckOddChangeInfo?,
    val timestamp: Long?
)
