/*
 * Converts a decoded payout step into either its local entity or its repository data model. Both
 * copy minValue, maxValue and evenTickets in that order and convert the nested partial tickets
 * with the matching helper.
 */
@file:JvmName("TaxPayoutStepResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses

import com.cydedor.data.datasource.remoteConfig.local.entities.PartialEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.TaxPayoutStepEntity
import com.cydedor.data.repository.remoteConfig.data.PartialData
import com.cydedor.data.repository.remoteConfig.data.TaxPayoutStepData

/**
 * The helpers pass count then value by position, so each target constructor must keep that
 * parameter order.
 */
fun PartialResponse.toPartialDataTickets(): PartialData {
    return PartialData(this.count, this.value)
}

fun PartialResponse.toPartialEntityTickets(): PartialEntity {
    return PartialEntity(this.count, this.value)
}

/**
 * When partialResponseTickets is null, the safe call passes null through instead of building an
 * empty PartialEntity.
 */
fun TaxPayoutStepResponse.toTaxPayoutStepEntity(): TaxPayoutStepEntity {
    return TaxPayoutStepEntity(
        this.minValue,
        this.maxValue,
        this.evenTickets,
        this.partialResponseTickets?.toPartialEntityTickets()
    )
}

fun TaxPayoutStepResponse.toTaxPayoutStepResponseData(): TaxPayoutStepData {
    return TaxPayoutStepData(
        this.minValue,
        this.maxValue,
        this.evenTickets,
        this.partialResponseTickets?.toPartialDataTickets()
    )
}
