/*
 * Holds one predefined ticket as decoded from a network response, including its nested list of
 * matches.
 */
package com.cydedor.data.datasource.jackpotmillionaire.network.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so the generated serializer treats each key as optional and a
 * missing key decodes to null. The nested match type must also be serializable for this class to
 * compile.
 */
@Serializable
data class PredefinedTicketResponse(
    val id: Long? = null,
    val roundId: Long? = null,
    val totalRows: Int? = null,
    val fixRows: Int? = null,
    val fixedPayInAmount: Double? = null,
    val minPayInAmount: Double? = null,
    val maxPayInAmount: Double? = null,
    val fixedPayOutAmount: Double? = null,
    val minPayOutAmount: Double? = null,
    val maxPayOutAmount: Double? = null,
    val code: String? = null,
    val totalOdd: Double? = null,
    val description: String? = null,
    val ticketType: String? = null,
    val ticketCreationTime: Long? = null,
    val matches: List<PredefinedMatch>? = null
)
