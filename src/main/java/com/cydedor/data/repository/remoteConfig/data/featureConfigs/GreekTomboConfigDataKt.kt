/*
 * Maps the Greek Tombo remote-config data onto the local entity type.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.GreekTomboConfigEntity

/**
 * Copies thirteen properties by name, mostly unchanged; topWinnersExist is not passed to
 * GreekTomboConfigEntity.
 */
fun GreekTomboConfigData.toEntity() = GreekTomboConfigEntity(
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
