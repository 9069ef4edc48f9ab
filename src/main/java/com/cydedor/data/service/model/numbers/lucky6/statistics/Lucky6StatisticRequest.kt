/*
 * Carries the two string parameters of a Lucky6 statistics request for kotlinx.serialization.
 */
package com.cydedor.data.service.model.numbers.lucky6.statistics

import kotlinx.serialization.Serializable

@Serializable
data class Lucky6StatisticRequest(
    val numberOfDecimals: String,
    val drawType: String
)
