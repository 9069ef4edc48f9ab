/*
 * Serializable game record with ids, priority, nested subgames and an optional text parameter.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys.
 */
@Serializable
data class Game(
    var id: Long = 0,

    var name: String? = null,

    var shortName: String? = null,

    var subgames: List<SubGame> = emptyList(),

    var priority: Long = 0,

    var paramName: String? = null,

    var paramValue: String? = null,
)
