package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

/**
 * Every amount is nullable and defaults to null, so keys absent from the config payload decode as
 * null and callers must supply their own fallback.
 */
@Serializable
data class TicketAmountConfigResponse(
    val defaultSportBetAmount: Double? = null,
    val minimalSingleBetPayin: Double? = null,
    val minimalLivebetPayment: Double? = null,
    val minimalSingleLiveBetPayinAmount: Double? = null,
    val lottoMinimalSingleBetPayinAmount: Double? = null,
    val lottoMinimalPayinAmount: Double? = null,
    val maxLottoPayout: Double? = null,
    val maxLottoPayment: Double? = null,
    val minLottoPerCombination: Double? = null,
    val virtualMinPayinTicket: Double? = null,
    val defaultLuckyAmount: Double? = null,
    val maxLuckyPayment: Double? = null,
    val maxLuckyPayout: Double? = null,
    val minLuckyPerCombination: Double? = null,
    val minLuckyAmount: Double? = null
)
