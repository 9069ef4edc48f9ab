/*
 * Serializable odd record with game and subgame ids; every field is null when its key is absent.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PredefinedPayinOdd(
    var specialOddValue: Double? = null,
    var bettingGameId: Long? = null,
    var odd: Double? = null,
    var bettingSubGameId: Long? = null
)
