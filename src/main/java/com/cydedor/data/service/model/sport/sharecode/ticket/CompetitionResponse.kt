/*
 * Holds a decoded competition with an id, name, sport and country. Every field defaults to null,
 * so a missing key still decodes.
 */
package com.cydedor.data.service.model.sport.sharecode.ticket

import kotlinx.serialization.Serializable

@Serializable
data class CompetitionResponse(
    val id: Long? = null,
    val sport: SportResponse? = null,
    val name: String? = null,
    val country: CountryResponse? = null,
)
