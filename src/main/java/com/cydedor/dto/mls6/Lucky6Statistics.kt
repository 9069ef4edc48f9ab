/*
 * Holds one draw type's statistics: the seven categories are each a list of NumberStat entries,
 * tagged with drawTypeId, and every field maps to the JSON key of the same name.
 */
package com.cydedor.dto.mls6

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All lists share one shape, so each entry carries a text label, a count and a percent.
 */
data class Lucky6Statistics(
    @JsonProperty("frequentNumbers") val frequentNumbers: List<NumberStat>,
    @JsonProperty("rareNumbers") val rareNumbers: List<NumberStat>,
    @JsonProperty("firstColor") val firstColor: List<NumberStat>,
    @JsonProperty("firstOddEven") val firstOddEven: List<NumberStat>,
    @JsonProperty("firstFiveOddEven") val firstFiveOddEven: List<NumberStat>,
    @JsonProperty("firstFiveSum") val firstFiveSum: List<NumberStat>,
    @JsonProperty("first24") val first24: List<NumberStat>,
    @JsonProperty("drawTypeId") val drawTypeId: Int,
)
