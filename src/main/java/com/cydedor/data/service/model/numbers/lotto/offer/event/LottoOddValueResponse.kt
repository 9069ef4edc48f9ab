/*
 * Serializable pair of a ball number and a Double value, each null when absent from input.
 */
package com.cydedor.data.service.model.numbers.lotto.offer.event

import kotlinx.serialization.Serializable

@Serializable
data class LottoOddValueResponse (
    val ballNumber: Long? = null,
    val value: Double? = null
)
