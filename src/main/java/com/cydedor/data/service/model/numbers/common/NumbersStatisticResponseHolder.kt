/*
 * Serializable wrapper whose statistics list decodes as empty when the field is absent.
 */
package com.cydedor.data.service.model.numbers.common

import kotlinx.serialization.Serializable

@Serializable
data class NumbersStatisticResponseHolder(
    val statistics: List<NumbersStatisticResponse> = emptyList()
)
