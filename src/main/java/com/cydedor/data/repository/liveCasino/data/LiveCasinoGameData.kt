/*
 * Holds one live casino table's display data. Every field has a default, so deserialization
 * tolerates missing keys.
 */
package com.cydedor.data.repository.liveCasino.data

import kotlinx.serialization.Serializable

@Serializable
data class LiveCasinoGameData(
    val tableDisplayName : String? = null,
    val type : List<String> = emptyList(),
    val img : String? = null,
    val minBet : String? = null,
    val maxBet : String? = null,
    val parameters : LiveCasinoParams? = null,
    val isNew : Boolean? = null
)
