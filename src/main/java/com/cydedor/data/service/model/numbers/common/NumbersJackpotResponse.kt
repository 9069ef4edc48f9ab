/*
 * Serializable jackpot record; absent fields decode as null, and currentValue as 0.0.
 */
package com.cydedor.data.service.model.numbers.common

import kotlinx.serialization.Serializable

@Serializable
data class NumbersJackpotResponse(
    val name: String? = null,
    val currentValue: Double = 0.0,
    val jackpotType: String? = null,
    val jackpotLevel: String? = null
)
