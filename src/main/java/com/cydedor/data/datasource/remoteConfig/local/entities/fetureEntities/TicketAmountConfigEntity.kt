/*
 * Holds optional minimum, maximum and default stake and payout amounts for sport, live, lucky,
 * lotto and virtual tickets as one serializable value with no logic of its own.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional: decoding
 * input that lacks maxLottoPayout leaves that field null instead of failing.
 */
@Serializable
data class TicketAmountConfigEntity(
    val defaultSportBetAmount: Double? = null,
    val minimalSingleBetPayin: Double? = null,
    val minimalLivebetPayment: Double? = null,
    val minimalSingleLiveBetPayinAmount: Double? = null,
    val minLuckyPerCombination: Double? = null,
    val minLuckyAmount: Double? = null,
    val lottoMinimalSingleBetPayinAmount: Double? = null,
    val lottoMinimalPayinAmount: Double? = null,
    val virtualMinPayinTicket: Double? = null,
    val defaultLuckyAmount: Double? = null,
    val maxLuckyPayment: Double? = null,
    val maxLuckyPayout: Double? = null,
    val maxLottoPayout: Double? = null,
    val maxLottoPayment: Double? = null,
    val minLottoPerCombination: Double? = null
)
