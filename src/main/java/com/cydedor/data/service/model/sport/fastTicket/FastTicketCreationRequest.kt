/*
 * Wraps one required ExternalWebTicketRequest under the serialized property externalWebTicket.
 */
package com.cydedor.data.service.model.sport.fastTicket

import kotlinx.serialization.Serializable

@Serializable
data class FastTicketCreationRequest(
    val externalWebTicket: ExternalWebTicketRequest
)
