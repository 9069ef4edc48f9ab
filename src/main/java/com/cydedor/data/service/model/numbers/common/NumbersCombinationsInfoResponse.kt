/*
 * Groups a nullable list of combinations, an optional favorite combination and a status string;
 * any missing key decodes to null.
 */
package com.cydedor.data.service.model.numbers.common

import kotlinx.serialization.Serializable

@Serializable
data class NumbersCombinationsInfoResponse(
    val combinations: List<NumbersCombinationResponse>? = null,
    val favoriteCombination: NumbersCombinationResponse? = null,
    val status: String? = null,
)
