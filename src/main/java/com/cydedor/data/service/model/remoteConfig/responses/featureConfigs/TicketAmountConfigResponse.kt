/*
 * Decodes the ticket amount limits from remote config and maps them into a repository data model
 * and a local storage entity. Every field may be absent, and both mappings fill the gaps the same
 * way: minimums and default amounts fall back to 0.0, and the four lotto and lucky maximums fall
 * back to Double.MAX_VALUE, so a missing cap becomes the largest double rather than zero.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TicketAmountConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketAmountConfigData

/**
 * Each property is nullable and defaults to null, so a payload that omits a key or sends an
 * explicit null still decodes, and the gap is left for the mapping functions to fill.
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


/**
 * Replaces each null with its fallback. For example, a response where only maxLottoPayout = 500.0
 * is set yields maxLottoPayout 500.0, maxLottoPayment Double.MAX_VALUE and minLottoPerCombination
 * 0.0.
 */
fun TicketAmountConfigResponse.toData() = TicketAmountConfigData(
    defaultSportBetAmount = defaultSportBetAmount ?: 0.0,
    minimalSingleBetPayin = minimalSingleBetPayin ?: 0.0,
    minimalLivebetPayment = minimalLivebetPayment ?: 0.0,
    minimalSingleLiveBetPayinAmount = minimalSingleLiveBetPayinAmount ?: 0.0,
    minLuckyPerCombination = minLuckyPerCombination ?: 0.0,
    minLuckyAmount = minLuckyAmount ?: 0.0,
    lottoMinimalSingleBetPayinAmount = lottoMinimalSingleBetPayinAmount ?: 0.0,
    lottoMinimalPayinAmount = lottoMinimalPayinAmount ?: 0.0,
    virtualMinPayinTicket = virtualMinPayinTicket ?: 0.0,
    defaultLuckyAmount = defaultLuckyAmount ?: 0.0,
    maxLuckyPayment = maxLuckyPayment ?: Double.MAX_VALUE,
    maxLuckyPayout = maxLuckyPayout ?: Double.MAX_VALUE,
    maxLottoPayout = maxLottoPayout ?: Double.MAX_VALUE,
    maxLottoPayment = maxLottoPayment ?: Double.MAX_VALUE,
    minLottoPerCombination = minLottoPerCombination ?: 0.0,
)

/**
 * Uses the same fallbacks as toData field for field, so a stored entity and a freshly mapped data
 * object built from one response agree; a changed default has to be made in both functions.
 */
fun TicketAmountConfigResponse.toEntity() = TicketAmountConfigEntity(
    defaultSportBetAmount = defaultSportBetAmount ?: 0.0,
    minimalSingleBetPayin = minimalSingleBetPayin ?: 0.0,
    minimalLivebetPayment = minimalLivebetPayment ?: 0.0,
    minimalSingleLiveBetPayinAmount = minimalSingleLiveBetPayinAmount ?: 0.0,
    minLuckyPerCombination = minLuckyPerCombination ?: 0.0,
    minLuckyAmount = minLuckyAmount ?: 0.0,
    lottoMinimalSingleBetPayinAmount = lottoMinimalSingleBetPayinAmount ?: 0.0,
    lottoMinimalPayinAmount = lottoMinimalPayinAmount ?: 0.0,
    virtualMinPayinTicket = virtualMinPayinTicket ?: 0.0,
    defaultLuckyAmount = defaultLuckyAmount ?: 0.0,
    maxLuckyPayment = maxLuckyPayment ?: Double.MAX_VALUE,
    maxLuckyPayout = maxLuckyPayout ?: Double.MAX_VALUE,
    maxLottoPayout = maxLottoPayout ?: Double.MAX_VALUE,
    maxLottoPayment = maxLottoPayment ?: Double.MAX_VALUE,
    minLottoPerCombination = minLottoPerCombination ?: 0.0,
)
