/*
 * Holds a sport ticket pay-in result for kotlinx.serialization: status text, ticket data, changed
 * matches and verification details, each nullable.
 */
package com.cydedor.data.datasource.ticket.network.model

import java.util.ArrayList

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when any key is absent from the
 * input.
 */
@Serializable
data class SportTicketPayInResponse(
    var status: String? = null,
    var statusMessage: String? = null,
    var ticketId: String? = null,
    var matches: ArrayList<ChangedMatch>? = null,
    var ticket: Ticket? = null,
    var riskUniqueCode: String? = null,
    var verificationResponse: VerificationResponse? = null
)
