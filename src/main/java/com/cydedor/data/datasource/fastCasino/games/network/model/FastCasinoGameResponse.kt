/*
 * Describes one game entry; every field defaults to null, so payloads missing any key still
 * deserialize.
 */
package com.cydedor.data.datasource.fastCasino.games.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FastCasinoGameResponse(
    val name: String? = null,
    val img: String? = null,
    val link: String? = null,
    val parameters: FastCasinoGameParameterResponse? = null
)
