/*
 * Serializable tax payout step from remote config with a value range and ticket counts; absent
 * JSON keys take these defaults.
 */
package com.cydedor.data.repository.remoteConfig.data

import kotlinx.serialization.Serializable

@Serializable
data class TaxPayoutStepData(

    var minValue: Double = 0.0,

    var maxValue: Double = 0.0,

    var evenTickets: Int = 0,

    var partialDataTickets: PartialData? = null
)
