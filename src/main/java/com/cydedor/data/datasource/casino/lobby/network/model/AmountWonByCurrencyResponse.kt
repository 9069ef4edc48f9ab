/*
 * Reads the amount won in RSD from the JSON "RSD" key, and the value stays null when that key is
 * absent.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AmountWonByCurrencyResponse(
    @SerialName("RSD")
    val rsd: Double? = null,
)
