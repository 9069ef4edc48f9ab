/*
 * Serializable game parameters; id and platform become null when absent.
 */
package com.cydedor.data.repository.fastCasino.data

import kotlinx.serialization.Serializable

@Serializable
data class FastCasinoGameParameterData(
    val id: String? = null,
    val platform: String? = null,
)
