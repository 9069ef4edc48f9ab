/*
 * Serializable game record; a missing name decodes as empty, and a missing image or missing
 * parameters decode as null.
 */
package com.cydedor.data.repository.fastCasino.data

import kotlinx.serialization.Serializable

@Serializable
data class FastCasinoGameData(
    val name: String = "",
    val img: String? = null,
    val parameters: FastCasinoGameParameterData? = null,
)
