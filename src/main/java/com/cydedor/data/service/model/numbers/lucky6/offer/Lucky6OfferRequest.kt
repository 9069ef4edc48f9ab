/*
 * Serializable request; language and drawType have no defaults, so both must be present.
 */
package com.cydedor.data.service.model.numbers.lucky6.offer

import kotlinx.serialization.Serializable

@Serializable
data class Lucky6OfferRequest(
    val language: String,
    val drawType: String,
)
