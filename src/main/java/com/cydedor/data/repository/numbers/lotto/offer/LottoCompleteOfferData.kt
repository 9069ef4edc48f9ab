/*
 * Three lists of lotto events, filled by LottoCompleteOfferResponseMapper from the same-named
 * response fields.
 */
package com.cydedor.data.repository.numbers.lotto.offer

data class LottoCompleteOfferData(
    val priorityLottoOffer: List<LottoEventData>,
    val offerNextNHours: List<LottoEventData>,
    val completeOffer: List<LottoEventData>
)
