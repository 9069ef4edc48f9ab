/*
 * Holds a minimum and a maximum ball parity as nullable strings; kotlinx.serialization fills in
 * null for either one missing from the input.
 */
package com.cydedor.data.service.model.numbers.common

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class BallParityStatisticResponse(
    val ballMinParity: String? = null,
    val ballMaxParity: String? = null,

    @Transient
    val additionalProperties: Map<String, JsonElement> = emptyMap()
)
