/*
 * Converts a TicketAmountConfigEntity, whose amount fields are nullable, into a
 * TicketAmountConfigData with every field filled in, using a fallback wherever a value is null.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketAmountConfigData

/**
 * Minimums and defaults fall back to 0.0, while maxLuckyPayment, maxLuckyPayout, maxLottoPayout
 * and maxLottoPayment fall back to Double.MAX_VALUE, so any finite amount stays at or below an
 * absent cap; for example, a null maxLottoPayout with a 500.0 payout still holds 500.0 <=
 * MAX_VALUE.
 */
internal fun TicketAmountConfigEntity.toData() = TicketAmountConfigData(
    defaultSportBetAmount = this.defaultSportBetAmount ?: 0.0,
    minimalSingleBetPayin = this.minimalSingleBetPayin ?: 0.0,
    minimalLivebetPayment = this.minimalLivebetPayment ?: 0.0,
    minimalSingleLiveBetPayinAmount = this.minimalSingleLiveBetPayinAmount ?: 0.0,
    minLuckyPerCombination = this.minLuckyPerCombination ?: 0.0,
    minLuckyAmount = this.minLuckyAmount ?: 0.0,
    lottoMinimalSingleBetPayinAmount = this.lottoMinimalSingleBetPayinAmount ?: 0.0,
    lottoMinimalPayinAmount = this.lottoMinimalPayinAmount ?: 0.0,
    virtualMinPayinTicket = this.virtualMinPayinTicket ?: 0.0,
    defaultLuckyAmount = this.defaultLuckyAmount ?: 0.0,
    maxLuckyPayment = this.maxLuckyPayment ?: Double.MAX_VALUE,
    maxLuckyPayout = this.maxLuckyPayout ?: Double.MAX_VALUE,
    maxLottoPayout = this.maxLottoPayout ?: Double.MAX_VALUE,
    maxLottoPayment = this.maxLottoPayment ?: Double.MAX_VALUE,
    minLottoPerCombination = this.minLottoPerCombination ?: 0.0
)
