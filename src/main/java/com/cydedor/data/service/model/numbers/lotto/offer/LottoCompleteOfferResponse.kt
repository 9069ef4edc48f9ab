/*
 * Serializable model of a lotto offer split into three LottoEventResponse lists; any list missing
 * from the input decodes as empty.
 */
package com.cydedor.data.service.model.numbers.lotto.offer

import kotlinx.serialization.Serializable

@Serializable
data class LottoCompleteOfferResponse(
    val priorityLottoOffer: List<LottoEventResponse> = emptyList(),
    val offerNextNHours: List<LottoEventResponse> = emptyList(),
    val completeOffer: List<LottoEventResponse> = emptyList(),
)
