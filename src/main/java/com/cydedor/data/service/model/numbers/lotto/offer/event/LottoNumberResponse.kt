/*
 * Serializable lotto number whose three fields each decode to null when their key is missing.
 */
package com.cydedor.data.service.model.numbers.lotto.offer.event

import kotlinx.serialization.Serializable

@Serializable
data class LottoNumberResponse (
    val color: String? = null,
    val ordinal: Int? = null,
    val value: Int? = null
)
