/*
 * Maps a decoded tax config response to the repository data model and to the local entity, copying
 * its eight flags unchanged.
 */
@file:JvmName("TaxConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TaxConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TaxConfigData

/**
 * Arguments are positional and all Boolean, so a mismatch with TaxConfigData's parameter order
 * still compiles but swaps flags.
 */
fun TaxConfigResponse.toData(): TaxConfigData = TaxConfigData(
    payoutTaxInfoTextVisible,
    taxOutVisible,
    taxInVisible,
    showAdministrativeTax,
    liveTaxInVisible,
    liveTaxOutVisible,
    lottoTaxOutVisible,
    lottoTaxInVisible
)

/**
 * Same positional copy, so it is tied to TaxConfigEntity's parameter order.
 */
fun TaxConfigResponse.toEntity(): TaxConfigEntity = TaxConfigEntity(
    payoutTaxInfoTextVisible,
    taxOutVisible,
    taxInVisible,
    showAdministrativeTax,
    liveTaxInVisible,
    liveTaxOutVisible,
    lottoTaxOutVisible,
    lottoTaxInVisible
)
