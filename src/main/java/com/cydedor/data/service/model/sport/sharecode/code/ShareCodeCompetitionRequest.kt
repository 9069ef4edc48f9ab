/*
 * Serializable competition payload that nests sport and country requests; no field has a default,
 * so decoding needs all four.
 */
package com.cydedor.data.service.model.sport.sharecode.code

import kotlinx.serialization.Serializable

@Serializable
data class ShareCodeCompetitionRequest(
    val id: Int,
    val sport: ShareCodeSportRequest,
    val country: ShareCodeCountryRequest,
    val name: String,
)
