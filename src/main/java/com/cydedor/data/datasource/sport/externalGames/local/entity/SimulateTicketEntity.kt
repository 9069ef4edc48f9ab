/*
 * Serializable ticket record that pairs a stake, identifiers and a page with its list of row
 * selection entities.
 */
package com.cydedor.data.datasource.sport.externalGames.local.entity

import kotlinx.serialization.Serializable

@Serializable
data class SimulateTicketEntity(
    val otp: String,
    val stake: Double,
    val source: String,
    val tenantId: String,
    val selections: List<SimulateMatchRowEntity>,
    val page: String
)
