@file:JvmName("GreekTomboConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.GreekTomboConfigData

/**
 * Copies each field under the same name; topWinnersExist is not stored and keeps its default.
 */
fun GreekTomboConfigEntity.toData() = GreekTomboConfigData(
    g2Quotas = g2Quotas,
    g3Quotas = g3Quotas,
    g4Quotas = g4Quotas,
    g5Quotas = g5Quotas,
    contraQuotas = contraQuotas,
    isTaxInVisible = isTaxInVisible,
    isTaxOutVisible = isTaxOutVisible,
    lottoMinimalPayinAmount = lottoMinimalPayinAmount,
    maxLottoPayment = maxLottoPayment,
    minLottoPerCombination = minLottoPerCombination,
    lottoFixingEnabled = lottoFixingEnabled,
    maxGreekTomboPayment = maxGreekTomboPayment,
    greekTomboMaximumPayout = greekTomboMaximumPayout
)
