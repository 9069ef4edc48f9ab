@file:JvmName("GreekTomboConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.GreekTomboConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.GreekTomboConfigData

/**
 * Field for field; the data and entity forms use the response's names.
 */
fun GreekTomboConfigResponse.toData(): GreekTomboConfigData =
    GreekTomboConfigData(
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

/**
 * Mirrors toData field for field under the same names. Nothing is defaulted or converted here, so
 * the entity stores each value exactly as the response decoded it. A field added to the response
 * needs a line in both mappers, or one form will lack it.
 */
fun GreekTomboConfigResponse.toEntity(): GreekTomboConfigEntity =
    GreekTomboConfigEntity(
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
