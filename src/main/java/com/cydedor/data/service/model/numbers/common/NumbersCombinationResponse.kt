/*
 * Holds one number combination with its favorite details; every property has a default, so keys
 * missing from the input decode to null, zero, false or an empty list.
 */
package com.cydedor.data.service.model.numbers.common

import kotlinx.serialization.Serializable

@Serializable
data class NumbersCombinationResponse(
    val gameType: String? = null,
    val id: Long = 0,
    val userId: Long = 0,
    val sessionId: String? = null,
    var favoriteCombination: Boolean = false,
    val combination: List<Int> = emptyList(),
    val favoriteCombinationID: Long = 0,
)
