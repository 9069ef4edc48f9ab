/*
 * Holds the remote-config stake limits for tickets and maps them into TicketAmountConfigEntity.
 * Minimums and default amounts fall back to 0.0 when not supplied, and the four maximum fields
 * fall back to Double.MAX_VALUE.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TicketAmountConfigEntity

data class TicketAmountConfigData(
    val defaultSportBetAmount: Double = 0.0,
    val minimalSingleBetPayin: Double = 0.0,
    val minimalLivebetPayment: Double = 0.0,
    val minimalSingleLiveBetPayinAmount: Double = 0.0,
    val minLuckyPerCombination: Double = 0.0,
    val minLuckyAmount: Double = 0.0,
    val lottoMinimalSingleBetPayinAmount: Double = 0.0,
    val lottoMinimalPayinAmount: Double = 0.0,
    val virtualMinPayinTicket: Double = 0.0,
    val defaultLuckyAmount: Double = 0.0,
    val maxLuckyPayment: Double = Double.MAX_VALUE,
    val maxLuckyPayout: Double = Double.MAX_VALUE,
    val maxLottoPayout: Double = Double.MAX_VALUE,
    val maxLottoPayment: Double = Double.MAX_VALUE,
    val minLottoPerCombination: Double = 0.0,
)

/**
 * Arguments are passed by position, so their order must match the TicketAmountConfigEntity
 * constructor exactly. Since every value is a Double, swapping two of them would still compile.
 */
fun TicketAmountConfigData.toEntity() = TicketAmountConfigEntity(
    defaultSportBetAmount,
    minimalSingleBetPayin,
    minimalLivebetPayment,
    minimalSingleLiveBetPayinAmount,
    minLuckyPerCombination,
    minLuckyAmount,
    lottoMinimalSingleBetPayinAmount,
    lottoMinimalPayinAmount,
    virtualMinPayinTicket,
    defaultLuckyAmount,
    maxLuckyPayment,
    maxLuckyPayout,
    maxLottoPayout,
    maxLottoPayment,
    minLottoPerCombination,
)
