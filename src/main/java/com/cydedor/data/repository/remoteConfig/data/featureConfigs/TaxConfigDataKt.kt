/*
 * Maps tax flags to the stored entity; Java callers reach it as the TaxConfigDataKt class.
 */
@file:JvmName("TaxConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TaxConfigEntity

/**
 * Named arguments copy all eight flags unchanged, whatever order either constructor lists its
 * parameters in.
 */
fun TaxConfigData.toEntity() = TaxConfigEntity(
    payoutTaxInfoTextVisible = payoutTaxInfoTextVisible,
    taxOutVisible = taxOutVisible,
    taxInVisible = taxInVisible,
    showAdministrativeTax = showAdministrativeTax,
    liveTaxInVisible = liveTaxInVisible,
    liveTaxOutVisible = liveTaxOutVisible,
    lottoTaxOutVisible = lottoTaxOutVisible,
    lottoTaxInVisible = lottoTaxInVisible
)
