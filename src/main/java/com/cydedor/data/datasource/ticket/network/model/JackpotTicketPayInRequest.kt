/*
 * Holds the fields of a jackpot ticket pay-in request as a kotlinx-serializable class, with every
 * field optional and null by default.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

/**
 * The nested externalWebTicket field means PredefinedExternalWebTicket must also be serializable.
 */
@Serializable
data class JackpotTicketPayInRequest(
    var sessionId: String? = null,
    var externalWebTicket: PredefinedExternalWebTicket? = null,
    var userId: Int? = null,
    var languageId: Int? = null,
    var checkOddChange: Boolean? = null,
    var voucherId: Long? = null,
)
