/*
 * Models a ticket payload of systems, rows, a stake amount and optional identifiers, serialized
 * with kotlinx.serialization and nested inside FastTicketCreationRequest.
 */
package com.cydedor.data.service.model.sport.fastTicket

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any field: amount becomes 0.0,
 * lists become empty, identifiers null.
 */
@Serializable
data class ExternalWebTicketRequest(
    val systems: List<ExternalWebSystemRequest> = emptyList(),
    val amount: Double = 0.0,
    val origin: Int? = null,
    val rows: List<ExternalWebRowRequest> = emptyList(),
    val ticketId: String? = null,
    val uuid: String? = null,
    val bonusType: String? = null,
    val voucherId: Long? = null,
    val predefinedTicketId: Long? = null
)
