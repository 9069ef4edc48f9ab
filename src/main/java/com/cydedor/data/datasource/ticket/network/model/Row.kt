/*
 * Serializable pairing of an optional Match with its Odd list; missing fields decode to null or
 * empty.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Row(
    var match: Match? = null,
    var odds: List<Odd> = emptyList()
)
