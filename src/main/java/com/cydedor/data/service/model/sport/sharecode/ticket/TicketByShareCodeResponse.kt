/*
 * Ticket data decoded for a share code. Every property has a default, so kotlinx.serialization
 * accepts payloads that omit any field, and only minBonus is non-nullable.
 */
package com.cydedor.data.service.model.sport.sharecode.ticket

import kotlinx.serialization.Serializable

@Serializable
data class TicketByShareCodeResponse(
    var tid: Long? = 0,
    val amount : Double? = 0.00,
    val potentialPayment : Double? = 0.00,
    val totalOdd : Double? = 0.00,
    val maxBonus : Double ? = 0.00,
    val minBonus: Double = 0.00,
    val status : String? = null,
    val predefinedTicket : ShareTicketResponse? = null
)
