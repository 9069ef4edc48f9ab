/*
 * Carries a jackpot pay-in result: status, optional message, ticket id and verification data.
 */
package com.cydedor.data.repository.ticket.data

data class PayInJackpotTicketResultData(
    val status: TicketStatus,
    val statusMessage: String?,
    val ticketId: String?,
    val verificationResponse: com.cydedor.data.repository.ticket.data.VerificationData?
)
