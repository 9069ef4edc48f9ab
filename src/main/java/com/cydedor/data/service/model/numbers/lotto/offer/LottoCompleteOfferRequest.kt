/*
 * Pairs a request url with its offer payload; neither field is optional.
 */
package com.cydedor.data.service.model.numbers.lotto.offer

import kotlinx.serialization.Serializable

@Serializable
data class LottoCompleteOfferRequest(
    val url: String,
    val payload: LottoOfferRequestPayload
)
