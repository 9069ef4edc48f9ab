/*
 * Models a simulated ticket payload with stake and selections, decoded through
 * kotlinx.serialization.
 */
package com.cydedor.data.service.model.sport.externalGames

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON lacking any key still decodes.
 */
@Serializable
data class SimulateTicketResponse(
    val otp: String? = null,
    val stake: Double? = null,
    val source: String? = null,
    val tenant_id: String? = null,
    val selections: List<SimulateMatchRowResponse>? = null,
    val page: String? = null
)
