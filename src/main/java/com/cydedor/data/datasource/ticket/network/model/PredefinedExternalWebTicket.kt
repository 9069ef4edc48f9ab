/*
 * Serializable ticket data holding systems, amount, round and predefined ticket ids, and
 * PredefinedRow rows, with origin defaulting to ANDROID.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

/**
 * Top-level compile-time constant, used as the default origin.
 */
const val ANDROID = 7

/**
 * Every property has a default, so input that omits any field still decodes.
 */
@Serializable
data class PredefinedExternalWebTicket(
    var systems: List<String> = emptyList(),
    var amount: Int? = null,
    var id: Int? = null,
    var origin: Int = ANDROID,
    var roundId: String? = null,
    var predefinedTicketId: Long? = null,
    var rows: List<PredefinedRow> = emptyList(),
)
