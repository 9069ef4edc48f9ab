/*
 * Holds tax visibility flags decoded from remote config through kotlinx.serialization.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

/**
 * Each flag defaults to false, so a key absent from the payload decodes as false instead of
 * failing.
 */
@Serializable
data class TaxConfigResponse(
    val payoutTaxInfoTextVisible: Boolean = false,
    val taxOutVisible: Boolean = false,
    val taxInVisible: Boolean = false,
    val showAdministrativeTax: Boolean = false,
    val liveTaxInVisible: Boolean = false,
    val liveTaxOutVisible: Boolean = false,
    val lottoTaxOutVisible: Boolean = false,
    val lottoTaxInVisible: Boolean = false
)
