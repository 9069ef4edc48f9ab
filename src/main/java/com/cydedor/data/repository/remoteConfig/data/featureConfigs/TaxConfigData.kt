/*
 * Holds eight boolean tax flags, each defaulting to false, so a TaxConfigData built with no
 * arguments has every flag off.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class TaxConfigData(
    val payoutTaxInfoTextVisible: Boolean = false,
    val taxOutVisible: Boolean = false,
    val taxInVisible: Boolean = false,
    val showAdministrativeTax: Boolean = false,
    val liveTaxInVisible: Boolean = false,
    val liveTaxOutVisible: Boolean = false,
    val lottoTaxOutVisible: Boolean = false,
    val lottoTaxInVisible: Boolean = false,
)
