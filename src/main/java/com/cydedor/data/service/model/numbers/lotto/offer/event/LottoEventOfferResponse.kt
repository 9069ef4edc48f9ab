/*
 * Holds one lotto event offer decoded by kotlinx.serialization; every field defaults to null, so
 * keys absent from the input decode as null instead of failing.
 */
package com.cydedor.data.service.model.numbers.lotto.offer.event

import kotlinx.serialization.Serializable

/**
 * The generated serializer also needs LottoOddValueResponse and LottoNumberResponse to be
 * serializable, because the two list fields hold them.
 */
@Serializable
data class LottoEventOfferResponse(
    val eventId: Long? = null,
    val gameId: Long? = null,
    val name: String? = null,
    val time: Long? = null,
    val extraRoundCode: String? = null,
    val ballsTotalNumber: Long? = null,
    val ballsToDraw: Long? = null,
    val ballsToBet: Long? = null,
    val allowBetTimeBefore: Long? = null,
    val ballsToPick: Long? = null,
    val oddValues: List<LottoOddValueResponse>? = null,
    val winerNumbers: List<LottoNumberResponse>? = null
)
