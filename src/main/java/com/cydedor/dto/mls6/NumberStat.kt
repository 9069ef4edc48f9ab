/*
 * One statistic entry: a text label with an integer count and whole-number percent.
 */
package com.cydedor.dto.mls6

import com.fasterxml.jackson.annotation.JsonProperty

data class NumberStat(
    @JsonProperty("number") val number: String,
    @JsonProperty("count") val count: Int,
    @JsonProperty("percent") val percent: Int
)
