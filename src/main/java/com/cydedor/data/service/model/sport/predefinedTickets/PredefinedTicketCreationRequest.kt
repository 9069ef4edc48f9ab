/*
 * Serializable request body for creating a predefined ticket, carrying its type, bet rows, system
 * details and pay-in amount.
 */
package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

/**
 * Keys missing on decode take these defaults, so systemDetails becomes an empty list while every
 * other field becomes null.
 */
@Serializable
data class PredefinedTicketCreationRequest(
    val predefinedTicketType: String? = null,
    val tid: Long? = null,
    val betRowDetails: List<PredefinedTicketCreationRowRequest>? = null,
    val payInAmount: Double? = null,
    val origin: Int? = null,
    val groupationId: Int? = null,
    val uuid: String? = null,
    val systemDetails: List<PredefinedTicketCreationSystemDetailsRequest> = emptyList()
)
