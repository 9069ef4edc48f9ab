/*
 * Jackson-mapped single odd from a live change, keyed by odd id plus subgame id, with its value
 * and status strings. specialOddValue may be absent and then stays null, and unknown fields are
 * ignored.
 */
package com.cydedor.common_data.network.livebet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Odd(
    @JsonProperty("oddId")
    val oddId: Long,

    @JsonProperty("subgameId")
    val subgameId: Long,

    @JsonProperty("eventId")
    val eventId: Long,

    @JsonProperty("value")
    val value: Double,

    @JsonProperty("oddStatus")
    val oddStatus: String,

    @JsonProperty("winStatus")
    val winStatus: String,
    @JsonProperty("specialOddValue")
    val specialOddValue: String? = null
)
