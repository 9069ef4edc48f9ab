/*
 * Holds configuration values as plain data with no logic: lists of quotas, two tax visibility
 * flags, a fixing switch, and lotto and payment limits.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any key and
 * fills in an empty list, false or 0.0 instead.
 */
@Serializable
data class GreekTomboConfigEntity(
    val g2Quotas: List<Double> = arrayListOf(),
    val g3Quotas: List<Double> = arrayListOf(),
    val g4Quotas: List<Double> = arrayListOf(),
    val g5Quotas: List<Double> = arrayListOf(),
    val contraQuotas: List<Double> = arrayListOf(),
    val isTaxInVisible: Boolean = false,
    val isTaxOutVisible: Boolean = false,
    val lottoMinimalPayinAmount: Double = 0.0,
    val maxLottoPayment: Double = 0.0,
    val minLottoPerCombination: Double = 0.0,
    val lottoFixingEnabled: Boolean = false,
    val maxGreekTomboPayment: Double = 0.0,
    val greekTomboMaximumPayout: Double = 0.0,
)
