/*
 * Holds game statistics decoded from JSON with kotlinx.serialization: ids, a round count, per-ball
 * pick entries, several integer lists, a start time as a Long and an optional parity block.
 */
package com.cydedor.data.service.model.numbers.common

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property has a default, so a JSON object that lacks any key still decodes, giving zero, an
 * empty list or map, or null parity instead of failing.
 */
@Serializable
data class NumbersStatisticResponse(
    val id: Int = 0,
    val gameId: Int = 0,
    val numberOfRounds: Int = 0,
    val ballPickStatistics: List<BallPickStatisticResponse> = emptyList(),
    val ballsMin2PickStatistics: List<Int> = emptyList(),
    val ballsMin5PickStatistics: List<Int> = emptyList(),
    val ballsMax2PickStatistics: List<Int> = emptyList(),
    val ballsMax3PickStatistics: List<Int> = emptyList(),
    val ballsMax5PickStatistics: List<Int> = emptyList(),
    val ballParityStatistics: BallParityStatisticResponse? = null,
    val statisticsStartDate: Long = 0L,
    @Transient
    val additionalProperties: Map<String, JsonElement> = emptyMap(),
    val ballsMin3PickStatistics: List<Int> = emptyList()
)
