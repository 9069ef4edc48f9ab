/*
 * Holds a serializable configuration payload: five lists of quotas, three boolean flags and five
 * numeric payment limits.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills in an empty list, false or 0.0 for any key
 * missing from the input.
 */
@Serializable
data class GreekTomboConfigResponse(
    val g2Quotas: List<Double> = ArrayList(),
    val g3Quotas: List<Double> = ArrayList(),
    val g4Quotas: List<Double> = ArrayList(),
    val g5Quotas: List<Double> = ArrayList(),
    val contraQuotas: List<Double> = ArrayList(),
    val isTaxInVisible: Boolean = false,
    val isTaxOutVisible: Boolean = false,
    val lottoMinimalPayinAmount: Double = 0.0,
    val maxLottoPayment: Double = 0.0,
    val minLottoPerCombination: Double = 0.0,
    val lottoFixingEnabled: Boolean = false,
    val maxGreekTomboPayment: Double = 0.0,
    val greekTomboMaximumPayout: Double = 0.0
)
