/*
 * Jackson-mapped wrapper around the oddsChangeItems list of change items. Any other JSON field is
 * ignored when reading.
 */
package com.cydedor.common_data.network.livebet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OnlinePayinAckOddChangeInfo (
    @JsonProperty("oddsChangeItems")
    val oddsChangeItems: List<OnlinePayinAckOddChangeInfoItem>
)
