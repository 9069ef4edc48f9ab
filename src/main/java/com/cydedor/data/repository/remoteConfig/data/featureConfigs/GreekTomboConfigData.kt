/*
 * Holds the Greek Tombo and lotto settings read from remote config: five lists of quota values,
 * tax-visibility flags, payment and payout limits and feature switches, later turned into a stored
 * entity by toEntity.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

/**
 * Every parameter has a default, so it can be built with no arguments; missing values become empty
 * lists, 0.0 or false, except topWinnersExist, which defaults to true.
 */
data class GreekTomboConfigData (
    val g2Quotas: List<Double> = mutableListOf(),
    val g3Quotas: List<Double> = mutableListOf(),
    val g4Quotas: List<Double> = mutableListOf(),
    val g5Quotas: List<Double> = mutableListOf(),
    val contraQuotas: List<Double> = mutableListOf(),
    val isTaxInVisible: Boolean = false,
    val isTaxOutVisible: Boolean = false,
    val lottoMinimalPayinAmount: Double = 0.0,
    val maxLottoPayment: Double = 0.0,
    val minLottoPerCombination: Double = 0.0,
    val lottoFixingEnabled: Boolean = false,
    val maxGreekTomboPayment: Double = 0.0,
    val greekTomboMaximumPayout: Double = 0.0,
    val topWinnersExist: Boolean = true
)
