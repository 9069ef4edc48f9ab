package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

/**
 * One page of active cashout tickets; content may be absent.
 */
@Serializable
data class CashoutTicketsResponse(
    val content: List<CashoutTicketResponse>? = null,
    val pageable: CashoutPageableResponse? = null
)
