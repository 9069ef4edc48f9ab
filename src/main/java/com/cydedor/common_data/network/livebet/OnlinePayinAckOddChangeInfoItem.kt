/*
 * Jackson builds each item from JSON through the annotated constructor parameters, pairing an
 * odd's previous value with its new value, its match id and its bet status.
 */
package com.cydedor.common_data.network.livebet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OnlinePayinAckOddChangeInfoItem(
    @param:JsonProperty("oddId")
    val oddId: Long,
    @param:JsonProperty("matchId")
    val matchId: Long,
    @param:JsonProperty("oddValue")
    val oddValue: Double,
    @param:JsonProperty("newOddValue")
    val newOddValue: Double,
    @param:JsonProperty("betStatus") val betStatus: BetStatus,
)
