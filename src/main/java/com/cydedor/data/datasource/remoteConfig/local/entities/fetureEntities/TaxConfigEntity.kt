/*
 * Holds serializable on/off flags for the payout, in/out, administrative, live and lotto tax
 * entries, and every flag defaults to false.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the codec, and because each property has a default, any key
 * missing from the input decodes as false.
 */
@Serializable
data class TaxConfigEntity(
    val payoutTaxInfoTextVisible: Boolean = false,
    val taxOutVisible: Boolean = false,
    val taxInVisible: Boolean = false,
    val showAdministrativeTax: Boolean = false,
    val liveTaxInVisible: Boolean = false,
    val liveTaxOutVisible: Boolean = false,
    val lottoTaxOutVisible: Boolean = false,
    val lottoTaxInVisible: Boolean = false
)
