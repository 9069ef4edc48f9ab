/*
 * Serializable odd with its game and sub-game ids; keys missing from the input decode to the
 * defaults shown.
 */
package com.cydedor.data.service.model.sport.fastTicket

import kotlinx.serialization.Serializable

@Serializable
data class ExternalWebOddRequest(
    val odd: Double = 0.0,
    val bettingGameId: Long = 0L,
    val bettingSubGameId: Long = 0L,
    val specialOddValue: String? = null
)
