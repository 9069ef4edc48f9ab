/*
 * Serializable offer holding a list of draws, which decodes as empty when the field is absent.
 */
package com.cydedor.data.service.model.numbers.lucky6.offer

import kotlinx.serialization.Serializable

@Serializable
data class Lucky6OfferResponse(
    val draws: List<Lucky6DrawResponse> = emptyList(),
)
