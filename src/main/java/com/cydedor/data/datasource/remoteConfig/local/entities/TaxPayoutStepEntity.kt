/*
 * Serializable step with minValue/maxValue bounds; all fields have defaults, and
 * partialEntityTickets defaults to null.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class TaxPayoutStepEntity(
    var minValue: Double = 0.0,
    var maxValue: Double = 0.0,
    var evenTickets: Int = 0,
    var partialEntityTickets: PartialEntity? = null,
)
