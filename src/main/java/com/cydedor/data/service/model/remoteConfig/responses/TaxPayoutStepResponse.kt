/*
 * Every property has a default, so kotlinx.serialization can decode this step with any field
 * absent, giving zero or null.
 */
package com.cydedor.data.service.model.remoteConfig.responses

import kotlinx.serialization.Serializable

@Serializable
data class TaxPayoutStepResponse(
    var minValue: Double = 0.0,
    var maxValue: Double = 0.0,
    var evenTickets: Int = 0,
    var partialResponseTickets: PartialResponse? = null
)
