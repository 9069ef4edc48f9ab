/*
 * Holds one sport read from JSON, mapping the sportId, sportName and matchCounter keys onto
 * shorter property names.
 */
package com.cydedor.models.livebet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SportItem @JsonCreator constructor(
        @JsonProperty("sportId") val id: Int,
        @JsonProperty("sportName") val name: String = "",
        @JsonProperty("matchCounter") val matchCount: Int = 0
)
