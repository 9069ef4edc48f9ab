/*
 * Serializable offer request whose four fields have no defaults, so each must be supplied when
 * built or decoded.
 */
package com.cydedor.data.service.model.numbers.greekTombo.offer

import kotlinx.serialization.Serializable

@Serializable
data class GreekTomboOfferRequest(
    val url: String,
    val languageId: Int,
    val gameId: Int,
    val numberOfRounds: Int
)
