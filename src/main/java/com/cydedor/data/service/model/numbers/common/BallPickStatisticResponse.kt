/*
 * Holds a ball number with its showing and not-showing counts; kotlinx.serialization fills in zero
 * for any of the three missing from the input.
 */
package com.cydedor.data.service.model.numbers.common

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class BallPickStatisticResponse(
    val ball: Int = 0,
    val notShowing: Int = 0,
    val showing: Int = 0,

    @Transient
    val additionalProperties: Map<String, JsonElement> = emptyMap()
)
