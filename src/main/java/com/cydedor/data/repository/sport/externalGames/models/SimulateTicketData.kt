/*
 * Ticket payload carrying the otp, stake, source, tenant id, page and selection rows.
 */
package com.cydedor.data.repository.sport.externalGames.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization writes tenantId under the key tenant_id, and every other field keeps its
 * property name.
 */
@Serializable
data class SimulateTicketData(
    val otp: String,
    val stake: Double,
    val source: String,
    @SerialName("tenant_id")
    val tenantId: String,
    val selections: List<SimulateMatchRowData>,
    val page: String
)
