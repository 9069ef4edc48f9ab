/*
 * Holds one sub-game record for kotlinx.serialization; every property has a default, so JSON
 * missing a key still decodes.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SubGame(
    var id: Long = 0L,
    var name: String? = null,
    var value: Double = 0.0,
    var paramName: String? = null,
    var paramValue: Double? = null,
    var winStatus: String? = null,
    var bettingGameId: Long = 0L,
)
