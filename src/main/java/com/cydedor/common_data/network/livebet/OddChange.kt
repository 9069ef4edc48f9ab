/*
 * Live odd update for one event and sport. Its odds list drives both update extensions, with each
 * odd matched by odd id and subgame id.
 */
package com.cydedor.common_data.network.livebet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OddChange(
    @JsonProperty("eventId")
    val eventId: Long,

    @JsonProperty("sportId")
    val sportId: Long,

    @JsonProperty("odds")
    val odds: List<Odd>,
)
