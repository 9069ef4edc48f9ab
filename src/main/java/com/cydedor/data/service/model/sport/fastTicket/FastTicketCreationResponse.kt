/*
 * Serializable result holding an optional ticket id and blocked match ids, each null when absent.
 */
package com.cydedor.data.service.model.sport.fastTicket

import kotlinx.serialization.Serializable

@Serializable
data class FastTicketCreationResponse (
    val ticketId : Long? = null,
    val blockedMatches: List<Int?>? = null
)
