/*
 * Converts tax payout step entities to data objects, handing the nested partial entity to its own
 * mapper.
 */
@file:JvmName("TaxPayoutStepEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.repository.remoteConfig.data.PartialData
import com.cydedor.data.repository.remoteConfig.data.TaxPayoutStepData

fun PartialEntity.toPartialDataTickets() = PartialData(
    count = count,
    value = value
)

/**
 * A null partialEntityTickets yields null partialDataTickets.
 */
fun TaxPayoutStepEntity.toTaxPayoutStepData() = TaxPayoutStepData(
    minValue = minValue,
    maxValue = maxValue,
    evenTickets = evenTickets,
    partialDataTickets = partialEntityTickets?.toPartialDataTickets()
)
