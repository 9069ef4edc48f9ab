package com.cydedor.data.service.model.sport.externalGames

import kotlinx.serialization.Serializable

/**
 * A ticket sent to the simulate service for validation; keys are snake_case as the service
 * expects.
 */
@Serializable
data class SimulateTicketRequest(
    val otp: String,
    val stake: Double,
    val source: String,
    val tenant_id: String,
    val selections: List<SimulateMatchRowRequest>,
    val page: String
)
