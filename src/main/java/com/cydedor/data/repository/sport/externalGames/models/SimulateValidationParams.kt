/*
 * Has the same fields as SimulateTicketData, but holds selections as validation rows and has no
 * serialization annotations.
 */
package com.cydedor.data.repository.sport.externalGames.models

data class SimulateValidationParams(
    val otp: String,
    val stake: Double,
    val source: String,
    val tenantId: String,
    val selections: List<SimulateMatchRowValidationParams>,
    val page: String
)
