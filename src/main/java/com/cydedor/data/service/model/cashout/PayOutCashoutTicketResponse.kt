package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

/**
 * Answer to a cashout payment: the ticket, the amount paid and whether it was approved.
 */
@Serializable
data class PayOutCashoutTicketResponse(
    val ticketId: Long? = null,
    val payment: Double? = null,
    val approved: Boolean? = null
)
