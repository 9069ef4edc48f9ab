/*
 * Jackson-mapped live event update carrying an event id, two time values and a status string.
 * Unknown JSON fields are ignored on read.
 */
package com.cydedor.common_data.network.livebet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchChange(
    @JsonProperty("eventId")
    val eventId: Long,

    @JsonProperty("startTime")
    val startTime: Long,

    @JsonProperty("time")
    val time: Long,

    @JsonProperty("eventStatus")
    val eventStatus: String
)
